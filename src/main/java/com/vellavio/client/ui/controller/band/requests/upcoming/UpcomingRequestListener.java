/*
 * Callbacks that UpcomingViewAdapter calls from row taps, to mark a song played or open its
 * comments.
 */
package com.vellavio.client.ui.controller.band.requests.upcoming;

import com.vellavio.client.data.network.model.UpcomingRequests.UpcomingRequest;

public interface UpcomingRequestListener {
    void patchNowPlaying(String songId);
    void getUpcomingRequest(UpcomingRequest upcomingRequest);
    void getComment(String songId);
}
