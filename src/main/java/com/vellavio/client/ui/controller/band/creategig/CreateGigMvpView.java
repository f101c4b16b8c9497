/*
 * Callbacks the gig presenter drives: creation success with the server response, and update
 * success or failure with a message.
 */
package com.vellavio.client.ui.controller.band.creategig;

import com.vellavio.client.data.network.model.CreateGig.CreateGigResponse;
import com.vellavio.client.ui.base.MvpView;

public interface CreateGigMvpView extends MvpView {
    void gigCreatedSuccessfully(CreateGigResponse createGigResponse);

    void updateGigSuccess(String message);

    void updateGigFailed(String message);
}
