/*
 * Lets Conductor controllers act as MVP views by sending loading, error and connectivity calls to
 * the hosting BaseActivity, and doing nothing when no such activity is attached. It ties
 * ButterKnife bindings to the view's lifetime, unbinding them in onDestroyView. It builds its
 * dependency component from the activity's component on demand.
 */
package com.vellavio.client.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bluelinelabs.conductor.Controller;
import com.vellavio.client.di.component.ControllerComponent;
import com.vellavio.client.di.component.DaggerControllerComponent;
import com.vellavio.client.di.module.ControllerModule;
import com.vellavio.client.ui.main.MainActivity;

import javax.inject.Inject;

/**
 * Conductor controller that inflates through inflateView, binds its views with ButterKnife, then
 * calls onViewBound; subclasses call their own setUp from there. The MvpView calls go to the
 * hosting BaseActivity.
 */
public abstract class BaseController extends Controller implements MvpView {

    @Inject
    MainActivity mActivity;

    private Unbinder mUnbinder;

    protected BaseController() {
        super();
    }

    protected BaseController(@Nullable Bundle args) {
        super(args);
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Binding runs after inflation and before onViewBound, so bound fields are already set
        // when the hook runs.
        View view = inflateView(inflater, container);
        mUnbinder = ButterKnife.bind(this, view);
        onViewBound(view);
        return view;
    }

    protected abstract View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container);

    /**
     * Empty by default; the base class never calls setUp itself.
     */
    protected void onViewBound(@NonNull View view) {
    }

    protected abstract void setUp(View view);

    @Override
    protected void onDestroyView(@NonNull View view) {
        // Unbinding releases the fields bound to this view, because the controller can outlive its
        // view and bind again on the next onCreateView.
        super.onDestroyView(view);
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /**
     * Built from the hosting activity's component; the controller must be attached to a
     * BaseActivity when this is called.
     */
    public ControllerComponent getControllerComponent() {
        // Each call builds a new component with a new ControllerModule, so nothing built from it
        // is shared between calls. On a detached controller getActivity() is null and this throws
        // NullPointerException.
        return DaggerControllerComponent.builder()
                .controllerModule(new ControllerModule(this))
                .activityComponent(((BaseActivity) getActivity()).getActivityComponent())
                .build();
    }

    @Nullable
    private BaseActivity getBaseActivity() {
        Activity activity = getActivity();
        // Null when the controller is detached or hosted by another kind of activity, which turns
        // the MvpView calls below into no-ops.
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }

    @Override
    public void showLoading() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.hideLoading();
        }
    }

    @Override
    public void showLoadingDialog(String message, boolean indeterminate) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showLoadingDialog(message, indeterminate);
        }
    }

    @Override
    public void hideLoadingDialog() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.hideLoadingDialog();
        }
    }

    @Override
    public void onError(@StringRes int resId) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.onError(resId);
        }
    }

    @Override
    public void onError(String message) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.onError(message);
        }
    }

    @Override
    public boolean isNetworkConnected() {
        BaseActivity activity = getBaseActivity();
        // Returns false when no BaseActivity is attached.
        return activity != null && activity.isNetworkConnected();
    }

    @Override
    public void hideKeyboard() {
        // Takes the window token from this controller's own view, not from the focused view as
        // BaseActivity does, so it does not depend on which view has focus. It needs both an
        // attached activity and a created view.
        Activity activity = getActivity();
        View view = getView();
        if (activity != null && view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * No-op defaults, as in BaseActivity; subclasses override only the ones they need.
     */
    @Override
    public void onRefreshStart() {
    }

    @Override
    public void onRefreshEnd() {
    }
}
