/*
 * Callback through which a tapped gig row hands its NearestGig to the owner of the list.
 */
package com.vellavio.client.ui.controller.user.nearestgig;

import com.vellavio.client.data.network.model.NearestGig.NearestGig;

public interface NearestGigListener {
    void getNearestGig(NearestGig gig);
}
