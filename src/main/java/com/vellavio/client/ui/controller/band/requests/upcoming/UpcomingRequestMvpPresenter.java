/*
 * Operations the upcoming-requests presenter offers its view V: loading requests, marking a song
 * played, resetting a gig, loading comments and reading a stored name.
 */
package com.vellavio.client.ui.controller.band.requests.upcoming;

import com.vellavio.client.ui.base.MvpPresenter;

public interface UpcomingRequestMvpPresenter<V extends UpcomingRequestMvpView> extends MvpPresenter<V> {
    void getUpcomingRequests(String bandId);
    void getUpcomingRequestUser(String bandId, String gigId);
    void patchNowPlaying(String songId);
    String getBandName();
    void patchResetSong(String gigId);
    void getGigReset(String timeStamp);
    void getComment(String songId);
}
