package com.vellavio.client.ui.controller.profile;

import com.vellavio.client.data.network.model.Profile.AccountInfo;
import com.vellavio.client.data.network.model.Profile.ProfileResponse;
import com.vellavio.client.ui.base.MvpView;

/**
 * Callbacks from ProfilePresenter. In the shown presenter, updateFail is reached only when logout
 * fails.
 */
public interface ProfileMvpView extends MvpView {

    void updateSuccess(ProfileResponse profileResponse);

    void updateFail(String message);

    void updateDetails(AccountInfo info);

    void logoutSuccess(String message);
}
