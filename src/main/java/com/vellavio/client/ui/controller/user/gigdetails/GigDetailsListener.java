/*
 * A one-method callback that receives a gig; GigDetailsController implements it inline to handle
 * taps on the attend button.
 */
package com.vellavio.client.ui.controller.user.gigdetails;

import com.vellavio.client.data.network.model.GigDetails.GigDetails;

public interface GigDetailsListener {
    void gigDetailsListener(GigDetails gigDetails);
}
