/*
 * Lists what the settings screen needs from its presenter: sending a location save, reading stored
 * coordinates, and reading or writing the stored location setting as a string.
 */
package com.vellavio.client.ui.controller.settings;

import com.vellavio.client.data.network.model.Location.LocationSaveRequest;
import com.vellavio.client.ui.base.MvpPresenter;

public interface SettingsMvpPresenter <V extends SettingsMvpView> extends MvpPresenter<V>{

    void saveLocation(LocationSaveRequest value);

    String getLat();

    String getLon();

    String getSaveLocation();

    void setSaveLocation(String setting);

}
