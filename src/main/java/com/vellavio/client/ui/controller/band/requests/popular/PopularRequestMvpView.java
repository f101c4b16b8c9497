/*
 * Callbacks the presenter makes on the screen: the parsed response when the song load succeeds, or
 * a message when it fails.
 */
package com.vellavio.client.ui.controller.band.requests.popular;

import com.vellavio.client.data.network.model.PopularRequest.PopularRequestResponse;
import com.vellavio.client.ui.base.MvpView;

public interface PopularRequestMvpView extends MvpView {
    void getPopularRequestSuccessful(PopularRequestResponse response);
    void getPopularRequestFailed(String message);
}
