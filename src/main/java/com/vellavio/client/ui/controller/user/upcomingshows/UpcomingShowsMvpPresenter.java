/*
 * Presenter contract for the schedule screen: request a band's schedule by band id and a timestamp
 * string.
 */
package com.vellavio.client.ui.controller.user.upcomingshows;

import com.vellavio.client.ui.base.MvpPresenter;

public interface UpcomingShowsMvpPresenter<V extends UpcomingShowsMvpView> extends MvpPresenter<V> {
    void getBandSchedule(String bandId, String currentTimeStamp);
}
