/*
 * Callbacks the schedule presenter makes on its view: a fetched response, an empty result, a
 * failure message, and the result of a delete. ScheduleController treats a null message as a
 * network failure.
 */
package com.vellavio.client.ui.controller.band.schedule;

import com.vellavio.client.data.network.model.schedule.ScheduleResponse;
import com.vellavio.client.ui.base.MvpView;

public interface ScheduleMvpView extends MvpView {
    void scheduleFetchedSuccessfully(ScheduleResponse response);

    void scheduleFetchFail();

    void scheduleFailed(String message);

    void deleteGigSuccess(String message);

    void deleteGigFailed(String message);
}
