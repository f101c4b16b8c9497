/*
 * Callback the adapter invokes with the gig whose row was tapped.
 */
package com.vellavio.client.ui.controller.user.upcomingshows;

import com.vellavio.client.data.network.model.Base.Gig;

public interface UpcomingShowsListener {
    void getGigDetails(Gig gig);
}
