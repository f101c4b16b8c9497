package com.vellavio.client.ui.controller.profile;

import com.vellavio.client.data.network.model.Profile.AccountInfo;
import com.vellavio.client.data.network.model.Profile.ProfileResponse;
import com.vellavio.client.ui.base.MvpView;

/**
 * Callbacks from ProfilePresenter. updateFail is reached when a photo update or the logout is
 * refused.
 */
public interface ProfileMvpView extends MvpView {

    void updateSuccess(ProfileResponse profileResponse);

    void updateFail(String message);

    void updateDetails(AccountInfo info);

    void logoutSuccess(String message);
}
