package com.vellavio.client.ui.controller.getstarted;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.vellavio.client.R;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.controller.login.LoginController;
import com.vellavio.client.ui.controller.signup.SignUpController;
import com.vellavio.client.utils.BundleBuilder;

import javax.inject.Inject;

/**
 * Lets a new user choose to sign up as a fan or as a band, or go to sign in.
 */
public class GetStartedController extends BaseController implements GetStartedMvpView {

    /**
     * Tag of the LoginController transaction, so that going to sign in returns to a login screen
     * already on the back stack instead of stacking another one.
     */
    public static final String LOGIN_TAG = "login";

    @BindView(R.id.btn_get_started_as_fan)
    Button btnAsFan;
    @BindView(R.id.btn_get_started_as_band)
    Button btnAsBand;
    @BindView(R.id.btn_sign_in)
    TextView btnSignIn;

    @Inject
    GetStartedMvpPresenter<GetStartedMvpView> mPresenter;

    public static GetStartedController newInstance() {
        return new GetStartedController(new BundleBuilder(new Bundle()).build());
    }

    public GetStartedController(Bundle args) {
        super(args);
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_get_started, container, false);
        getControllerComponent().inject(this);
        mPresenter.onAttach(this);
        return view;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        setUp(view);
    }

    @Override
    protected void setUp(View view) {
        // 1 is a band; any other flag is stored as a fan.
        btnAsFan.setOnClickListener(v -> signUpAs(2));
        btnAsBand.setOnClickListener(v -> signUpAs(1));
        btnSignIn.setOnClickListener(v -> showLogin(getRouter()));
    }

    private void signUpAs(int userFlag) {
        mPresenter.setUserFlag(userFlag);
        getRouter().pushController(RouterTransaction.with(SignUpController.newInstance())
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    /**
     * Returns to the login screen on the back stack, or pushes one.
     */
    public static void showLogin(Router router) {
        if (router.getControllerWithTag(LOGIN_TAG) != null) {
            router.popToTag(LOGIN_TAG, new HorizontalChangeHandler());
        } else {
            router.pushController(RouterTransaction.with(LoginController.newInstance())
                    .tag(LOGIN_TAG)
                    .pushChangeHandler(new HorizontalChangeHandler())
                    .popChangeHandler(new HorizontalChangeHandler()));
        }
    }
}
