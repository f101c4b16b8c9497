/*
 * Results the presenter hands back to the upcoming-requests view, mostly as success and failure
 * pairs for each kind of request.
 */
package com.vellavio.client.ui.controller.band.requests.upcoming;

import com.vellavio.client.data.network.model.Comment.CommentResponse;
import com.vellavio.client.data.network.model.GigDetails.GigDoneResponse;
import com.vellavio.client.data.network.model.UpcomingRequests.UpcomingRequestResponse;
import com.vellavio.client.data.network.model.UpcomingRequests.UpcomingRequestedSongResponse;
import com.vellavio.client.ui.base.MvpView;

public interface UpcomingRequestMvpView extends MvpView {
    void getUpcomingRequestsSuccessful(UpcomingRequestedSongResponse upcomingRequestedSongResponse);
    void getUpcomingRequestUserSuccessful(UpcomingRequestResponse upcomingRequestResponse);
    /**
     * Shared failure path: UpcomingRequestPresenter reports failures of getUpcomingRequests,
     * getUpcomingRequestUser and patchNowPlaying here, so this method alone does not tell the view
     * which call failed.
     */
    void getUpcomingRequestFailed(String message);
    /**
     * Receives only the server's message string; a failed now-playing update arrives through
     * getUpcomingRequestFailed.
     */
    void patchNowPlayingSuccess(String message);
    void patchResetSuccess(String message);
    void patchResetFailed(String message);
    void getGigResetSuccess(GigDoneResponse response);
    void getGigResetFailed(String message);
    void getCommentSuccess(CommentResponse response);
    void getCommentFailed(String message);
}
