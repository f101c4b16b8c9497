/*
 * Sends a change-password request through the data manager and passes the result on to the
 * attached view. patchChangePassword gives the request observable and a callback to the base
 * presenter's doApiCallForResponse. On success, the response's message goes to
 * changePasswordSuccess. On failure, the supplied message goes to changePasswordFailed.
 */
package com.vellavio.client.ui.controller.changepassword;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.data.network.model.ChangePassword.ChangePasswordRequest;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ChangePasswordPresenter<V extends ChangePasswordMvpView> extends BasePresenter<V>
        implements ChangePasswordMvpPresenter<V> {

    @Inject
    public ChangePasswordPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void patchChangePassword(ChangePasswordRequest changePasswordRequest) {
        doApiCallForResponse(getDataManager().patchChangePassword(changePasswordRequest),
                new AppApiCallback(){
                    @Override
                    public void onSuccess(Object response) {
                        // The base callback's handling runs before the view hears about the
                        // result.
                        super.onSuccess(response);
                        // The response must be a BaseValue; any other type throws
                        // ClassCastException inside this callback.
                        BaseValue baseValue = (BaseValue) response;
                        getMvpView().changePasswordSuccess(baseValue.getMessage());
                    }

                    @Override
                    public void onFailResponse(String message) {
                        super.onFailResponse(message);
                        // The failure message is passed on unchanged, so the view shows whatever
                        // text the base callback receives.
                        getMvpView().changePasswordFailed(message);
                    }
                });
    }
}
