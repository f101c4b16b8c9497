/*
 * Presenter for creating and updating gigs. Each action hands a DataManager request to
 * BasePresenter's doApiCallForResponse along with an AppApiCallback. The callback casts the
 * response and reports the outcome to the attached view. bandPhoto returns DataManager's profile
 * picture link directly.
 */
package com.vellavio.client.ui.controller.band.creategig;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.data.network.model.CreateGig.CreateGigRequest;
import com.vellavio.client.data.network.model.CreateGig.CreateGigResponse;
import com.vellavio.client.data.network.model.schedule.UpdateGigRequest;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CreateGigPresenter<V extends CreateGigMvpView>
        extends BasePresenter<V>
        implements CreateGigMvpPresenter<V> {

    @Inject
    public CreateGigPresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void createGig(CreateGigRequest createGigRequest) {
        doApiCallForResponse(getDataManager().callCreateGig(createGigRequest), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // The base callback's handling runs first, before the view is told anything.
                super.onSuccess(response);
                // The cast assumes callCreateGig emits a CreateGigResponse, and any other type
                // throws ClassCastException here.
                CreateGigResponse createGigResponse = (CreateGigResponse) response;
                // When the result is false, only the base callback handles the response and
                // gigCreatedSuccessfully is not called.
                if (createGigResponse.getResult())
                    getMvpView().gigCreatedSuccessfully(createGigResponse);
            }
        });
    }

    @Override
    public void updateGig(String id, UpdateGigRequest updateGigRequest) {
        doApiCallForResponse(getDataManager().patchUpdateGig(id, updateGigRequest), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                // The update response is read as a BaseValue, and only its message is passed to
                // the view.
                BaseValue baseValue = (BaseValue) response;
                getMvpView().updateGigSuccess(baseValue.getMessage());
            }

            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                // Failures reach the view after the base handling, carrying the message the
                // callback received.
                getMvpView().updateGigFailed(message);
            }
        });
    }

    @Override
    public String bandPhoto() {
        return getDataManager().getProfilePictureLink();
    }
}
