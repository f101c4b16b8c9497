/*
 * Presenter contract for the change-password screen: a single action that sends a password-change
 * request and reports the outcome to a view of type V.
 */
package com.vellavio.client.ui.controller.changepassword;

import com.vellavio.client.data.network.model.ChangePassword.ChangePasswordRequest;
import com.vellavio.client.ui.base.MvpPresenter;

public interface ChangePasswordMvpPresenter<V extends ChangePasswordMvpView> extends MvpPresenter<V> {
    void patchChangePassword(ChangePasswordRequest changePasswordRequest);
}
