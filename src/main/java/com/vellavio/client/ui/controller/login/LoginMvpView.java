/*
 * Callbacks the login presenter uses to report login success or failure and forgot-password
 * results.
 */
package com.vellavio.client.ui.controller.login;

import com.vellavio.client.data.network.model.Login.LoginResponse;
import com.vellavio.client.ui.base.MvpView;

public interface LoginMvpView extends MvpView {

    void loginSuccess(LoginResponse loginResponse);

    void loginFailed(String message);

    void forgotPasswordSuccess(String status);

}
