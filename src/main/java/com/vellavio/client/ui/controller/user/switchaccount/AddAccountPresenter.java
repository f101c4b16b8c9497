/*
 * Sends an AccountRequest through the DataManager and routes the outcome back to the attached
 * view. A success response is read as a BaseValue and its message goes to addAccountSuccess. A
 * failure's error string goes to addAccountFailed. Running the call is left to BasePresenter's
 * doApiCallForResponse, together with the injected SchedulerProvider and CompositeDisposable.
 */
package com.vellavio.client.ui.controller.user.switchaccount;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.Account.AccountRequest;
import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AddAccountPresenter<V extends AddAccountMvpView> extends BasePresenter<V>
        implements AddAccountMvpPresenter<V> {

    @Inject
    public AddAccountPresenter(DataManager dataManager,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void postSwitchAccount(AccountRequest accountRequest) {
        doApiCallForResponse(getDataManager().postSwitchAccount(accountRequest), new AppApiCallback() {
            @Override
            public void onSuccess(Object responseBody) {
                // The super calls let AppApiCallback do its own handling before the view is told.
                super.onSuccess(responseBody);
                // The cast assumes the success body is a BaseValue; any other type throws
                // ClassCastException here.
                BaseValue baseValue = (BaseValue) responseBody;
                getMvpView().addAccountSuccess(baseValue.getMessage());
            }

            @Override
            public void onFailResponse(String errorString) {
                super.onFailResponse(errorString);
                getMvpView().addAccountFailed(errorString);
            }
        });
    }
}
