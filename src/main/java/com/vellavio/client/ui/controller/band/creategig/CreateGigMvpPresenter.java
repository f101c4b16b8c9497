/*
 * Presenter contract for the gig form: create a gig, update the gig with a given id, and supply
 * the band photo link.
 */
package com.vellavio.client.ui.controller.band.creategig;

import com.vellavio.client.data.network.model.CreateGig.CreateGigRequest;
import com.vellavio.client.data.network.model.schedule.UpdateGigRequest;
import com.vellavio.client.ui.base.MvpPresenter;

public interface CreateGigMvpPresenter<V extends CreateGigMvpView>
        extends MvpPresenter<V> {
    void createGig(CreateGigRequest createGigRequest);

    void updateGig(String id, UpdateGigRequest updateGigRequest);

    String bandPhoto();
}
