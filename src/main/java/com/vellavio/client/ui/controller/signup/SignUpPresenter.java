/*
 * Sends a sign-up request through the data manager and maps the outcome onto the view. A response
 * whose result is true goes to signUpSuccessful. A false result, a thrown error or an error
 * response goes to signUpFailed.
 */
package com.vellavio.client.ui.controller.signup;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.SignUp.SignUpRequest;
import com.vellavio.client.data.network.model.SignUp.SignUpResponse;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SignUpPresenter <V extends SignUpMvpView> extends BasePresenter<V>
        implements SignUpMvpPresenter<V>  {

    @Inject
    public SignUpPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }


    @Override
    public void signUp(SignUpRequest signUpRequest) {
        doApiCallForResponse(getDataManager().callSignUp(signUpRequest), new AppApiCallback() {
            @Override
            public void onSuccess(Object response_) {
                super.onSuccess();
                // The success payload must be a SignUpResponse; any other type fails this cast
                // with ClassCastException.
                SignUpResponse response = (SignUpResponse) response_;
                // The message from the server is passed to the view in both branches, so only
                // getResult decides which callback runs.
                if (response.getResult()) {
                    getMvpView().signUpSuccessful(response.getMessage());
                } else {
                    getMvpView().signUpFailed(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // A thrown error carries no server message, so the view receives null and must
                // handle it.
                getMvpView().signUpFailed(null);
            }

            @Override
            public void onFailResponse(String error) {
                super.onFailResponse(error);
                // The error string from a failed response is handed to the view unchanged.
                getMvpView().signUpFailed(error);
            }
        });
    }
}
