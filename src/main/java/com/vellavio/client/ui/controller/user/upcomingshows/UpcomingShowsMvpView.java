/*
 * Callbacks the presenter uses to report the schedule request: the parsed response on success, or
 * a message that may be null on failure.
 */
package com.vellavio.client.ui.controller.user.upcomingshows;

import com.vellavio.client.data.network.model.schedule.ScheduleResponse;
import com.vellavio.client.ui.base.MvpView;

public interface UpcomingShowsMvpView extends MvpView {
    void getBandScheduleSuccess(ScheduleResponse scheduleResponse);

    void getBandScheduleFailed(String message);
}
