/*
 * Drives the profile screen. Each network action goes through the base class's
 * doApiCallForResponse with a callback that reports to the attached ProfileMvpView.
 * getProfileDetails and getPushNotif read only values stored in DataManager. A successful photo
 * update stores the sent photo link, so later getProfileDetails calls show it. A successful logout
 * notifies the view before the stored auth is revoked.
 */
package com.vellavio.client.ui.controller.profile;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.data.network.model.Profile.AccountInfo;
import com.vellavio.client.data.network.model.Profile.ProfileRequest;
import com.vellavio.client.data.network.model.Profile.ProfileResponse;
import com.vellavio.client.data.network.model.PushNotif.PushNotifRequest;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ProfilePresenter<V extends ProfileMvpView> extends BasePresenter<V> implements ProfileMvpPresenter<V> {

    @Inject
    public ProfilePresenter(DataManager dataManager,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void updateProfile(ProfileRequest data) {
        // A refused update goes to the view's updateFail, which also clears the overlay.
        doApiCallForResponse(getDataManager().patchUpdateProfile(data), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                // The cast assumes patchUpdateProfile emits a ProfileResponse. Any other type
                // fails here with ClassCastException.
                ProfileResponse profileResponse = (ProfileResponse) response;
                // The photo link is taken from the request that was sent, not the reply. It is
                // both stored and written into the reply's AccountInfo, overriding any photo the
                // server returned, so the view and later detail loads agree.
                getDataManager().setProfilePictureLink(data.getUserPhoto());
                profileResponse.getAccountInfo().setPhoto(data.getUserPhoto());
                getMvpView().updateSuccess(profileResponse);
            }

            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                getMvpView().updateFail(message);
            }
        });
    }

    @Override
    public void getProfileDetails() {
        // Built synchronously from stored username and photo link with no network call. The view
        // gets whatever DataManager currently holds.
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.setUsername(getDataManager().getUsername());
        accountInfo.setPhoto(getDataManager().getProfilePictureLink());
        getMvpView().updateDetails(accountInfo);
    }

    @Override
    public void patchLogout() {
        doApiCallForResponse(getDataManager().patchLogout(), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                BaseValue baseValue = (BaseValue) response;
                // The view receives the server's message first, and only then is the stored auth
                // revoked.
                getMvpView().logoutSuccess(baseValue.getMessage());
                revokeAuth();
            }

            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                // Logout failures reuse the same updateFail callback as a refused profile update.
                getMvpView().updateFail(message);
            }
        });
    }

    @Override
    public void patchPushNotif(PushNotifRequest request) {
        doApiCallForResponse(getDataManager().patchPushNotif(request), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                // The stored setting changes only after the server accepts the request. On failure
                // getPushNotif keeps returning the previous value.
                getDataManager().setNotif(request.getSetting().getPushOn());
            }

            @Override
            public void onFailResponse(String message) {
                // Only the base handling runs here; the view is not called on failure.
                super.onFailResponse(message);
            }
        });
    }

    @Override
    public String getPushNotif() {
       return getDataManager().getNotif();
    }

    /**
     * Public but not part of ProfileMvpPresenter. patchLogout calls it after a successful logout.
     */
    public void revokeAuth() {
        getDataManager().revokeAuth();
    }
}
