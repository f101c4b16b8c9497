/*
 * Callbacks through which a location save reports its outcome with a message.
 */
package com.vellavio.client.ui.controller.settings;

import com.vellavio.client.ui.base.MvpView;

public interface SettingsMvpView extends MvpView {

    void saveSuccess(String message);

    void saveFailed(String message);
}
