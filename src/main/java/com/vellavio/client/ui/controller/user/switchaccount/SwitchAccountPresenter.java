/*
 * Runs the three switch-account requests through the data manager and reports each result to the
 * attached view. Each request goes through doApiCallForResponse with a callback. Its success
 * branch casts the untyped response to the model for that request, and its failure branch hands
 * the message to switchFailed. A successful link also stores the new token and user details in the
 * data manager before the view is told.
 */
package com.vellavio.client.ui.controller.user.switchaccount;

import android.util.Log;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.Account.SwitchAccountResponse;
import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.data.network.model.Login.LoginResponse;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SwitchAccountPresenter<V extends SwitchAccountMvpView> extends BasePresenter<V> implements
        SwitchAccountMvpPresenter<V> {

    @Inject
    public SwitchAccountPresenter(DataManager dataManager,
                                  SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getSwitchAccount() {
        doApiCallForResponse(getDataManager().getSwitchAccount(), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // The base callback's handling runs first, then the response is cast to the model
                // this request returns.
                super.onSuccess(response);
                SwitchAccountResponse res = (SwitchAccountResponse)response;
                getMvpView().switchSuccess(res);
            }

            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                // Load, link and unlink failures all reach the same switchFailed, so the view can
                // tell them apart only by the message text.
                getMvpView().switchFailed(message);
            }
        });
    }

    @Override
    public void patchSwitchUnlink(String bandId) {
        doApiCallForResponse(getDataManager().patchSwitchUnlink(bandId), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                BaseValue res = (BaseValue)response;
                getMvpView().switchUnlinkSuccess(res.getMessage());
            }

            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                getMvpView().switchFailed(message);
            }
        });
    }

    @Override
    public void getSwitchLink(String bandId) {

        doApiCallForResponse(getDataManager().getSwitchLink(bandId), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                LoginResponse res = (LoginResponse) response;
                // Token, name, flag and picture link are all stored before switchAccountSuccess
                // runs, so the session already holds the new account when the dialog appears.
                getDataManager().setLoginTicket(res.value.getToken());
                getDataManager().setUsername(res.value.getUserInfo().getUsername());
                getDataManager().setUserFlag(1);
                getDataManager().setProfilePictureLink(res.value.getUserInfo().getProfilePictureLink());
                Log.d("switch", res.getMessage());
                getMvpView().switchAccountSuccess();
            }

            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                getMvpView().switchFailed(message);
            }
        });

    }


}
