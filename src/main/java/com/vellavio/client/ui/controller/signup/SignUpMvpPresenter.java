/*
 * Contract for the sign-up presenter: it submits a SignUpRequest and keeps the base isBand query.
 */
package com.vellavio.client.ui.controller.signup;

import com.vellavio.client.data.network.model.SignUp.SignUpRequest;
import com.vellavio.client.ui.base.MvpPresenter;

public interface SignUpMvpPresenter<V extends SignUpMvpView> extends MvpPresenter<V> {

    @Override
    boolean isBand();

    void signUp(SignUpRequest signUpRequest);
}
