/*
 * Callbacks through which the change-password presenter gives the screen a success or failure
 * message.
 */
package com.vellavio.client.ui.controller.changepassword;

import com.vellavio.client.ui.base.MvpView;

public interface ChangePasswordMvpView extends MvpView {

    void changePasswordFailed(String message);
    void changePasswordSuccess(String message);
}
