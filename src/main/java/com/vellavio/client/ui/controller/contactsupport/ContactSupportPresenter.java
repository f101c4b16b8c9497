/*
 * Sends a support request through the data manager and passes the result on to the attached view.
 * addContactSupport gives the request observable and a callback to the base presenter's
 * doApiCallForResponse. On success, contactSupportSuccess is called and the response is not read.
 * On failure, the supplied message goes to contactSupportFail.
 */
package com.vellavio.client.ui.controller.contactsupport;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.ContactSupport.ContactSupportRequest;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ContactSupportPresenter<V extends ContactSupportMvpView> extends BasePresenter<V>
    implements ContactSupportMvpPresenter<V> {

    @Inject
    public ContactSupportPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void addContactSupport(ContactSupportRequest contactSupportRequest) {
        doApiCallForResponse(getDataManager().contactSupport(contactSupportRequest),
                new AppApiCallback(){
                    @Override
                    public void onSuccess(Object response) {
                        // The base callback's handling runs before the view is notified.
                        super.onSuccess(response);
                        // Success carries no data to the view, so any content in the response body
                        // is ignored here.
                        getMvpView().contactSupportSuccess();
                    }

                    @Override
                    public void onFailResponse(String message) {
                        super.onFailResponse(message);
                        // The failure message is passed on unchanged, so the view shows whatever
                        // text the base callback receives.
                        getMvpView().contactSupportFail(message);
                    }
                });
    }
}
