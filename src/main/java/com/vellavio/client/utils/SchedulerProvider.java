/*
 * Abstracts which RxJava schedulers run computation, I/O and UI work.
 */
package com.vellavio.client.utils;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler computation();

    Scheduler io();

    Scheduler ui();
}
