/*
 * Callbacks through which the presenter reports each sign-up outcome.
 */
package com.vellavio.client.ui.controller.signup;

import com.vellavio.client.ui.base.MvpView;

public interface SignUpMvpView extends MvpView {

    void signUpSuccessful(String message);

    void signUpFailed(String message);

}
