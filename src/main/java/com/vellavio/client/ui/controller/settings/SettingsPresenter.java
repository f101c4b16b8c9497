/*
 * Carries out the settings screen's requests. saveLocation sends the request through the base
 * class's doApiCallForResponse and passes the result to the view. The other methods read from or
 * write to DataManager's stored values. It keeps no state of its own, and getSaveLocation and
 * setSaveLocation work on the same stored setting.
 */
package com.vellavio.client.ui.controller.settings;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.data.network.model.Location.LocationSaveRequest;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SettingsPresenter<V extends SettingsMvpView> extends BasePresenter<V>
        implements SettingsMvpPresenter<V> {

    @Inject
    public SettingsPresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void saveLocation(LocationSaveRequest request){
        doApiCallForResponse(getDataManager().patchSaveLocation(request), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                // The cast assumes patchSaveLocation emits a BaseValue, whose message is passed to
                // saveSuccess.
                BaseValue baseValue = (BaseValue) response;
                getMvpView().saveSuccess(baseValue.getMessage());
            }

            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                // After the base failure handling, the message goes to the view, which shows it in
                // a dialog.
                getMvpView().saveFailed(message);
            }
        });
    }

    @Override
    public String getLat() {
        // Returned as stored strings and placed directly into the save request by
        // SettingsController.
        return getDataManager().getLat();
    }

    @Override
    public String getLon() {
        return getDataManager().getLon();
    }

    @Override
    public String getSaveLocation(){
        return getDataManager().getSaveLocation();
    }

    @Override
    public void setSaveLocation(String setting) {
        getDataManager().setSaveLocation(setting);
    }
}
