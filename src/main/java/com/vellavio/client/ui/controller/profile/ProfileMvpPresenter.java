/*
 * Declares the profile screen's presenter operations: sending a profile update, loading stored
 * details, logging out, and writing or reading the push-notification setting.
 */
package com.vellavio.client.ui.controller.profile;

import com.vellavio.client.data.network.model.Profile.ProfileRequest;
import com.vellavio.client.data.network.model.PushNotif.PushNotifRequest;
import com.vellavio.client.ui.base.MvpPresenter;

public interface ProfileMvpPresenter <V extends ProfileMvpView> extends MvpPresenter<V> {

    void updateProfile(ProfileRequest data);

    void getProfileDetails();

    void patchLogout();

    void patchPushNotif(PushNotifRequest request);

    String getPushNotif();
}
