/*
 * Declares the login presenter contract: a login that also takes the stored username string, a
 * forgot-password request, and string getters and setters for remembered credentials, the
 * remember-me flag and a first-map value.
 */
package com.vellavio.client.ui.controller.login;

import com.vellavio.client.data.network.model.Login.ForgotPasswordRequest;
import com.vellavio.client.data.network.model.Login.LoginRequest;
import com.vellavio.client.ui.base.MvpPresenter;

public interface LoginMvpPresenter<V extends LoginMvpView> extends MvpPresenter<V> {


    void login(LoginRequest loginRequest, String prefString);

    void forgotPassword(ForgotPasswordRequest forgotPasswordRequest);

    String getAutoUsername();

    void setRUsername(String username);

    void setRPassword(String password);

    void setRRemember(String remember);

    String getRemUsername();

    String getRemPassword();

    String getRemember();

    void setFirstMap(String firstMap);

    String getFirstMap();


}
