/*
 * Base for activities that act as MVP views: it builds their dependency component, shows one
 * blocking progress dialog on request, reports errors as short toasts, checks connectivity and
 * hides the soft keyboard. getActivityComponent returns null until onCreate has run. onDestroy
 * tears down the dialog and whatever bindings were passed to setUnBinder.
 */
package com.vellavio.client.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.Unbinder;

import com.bluelinelabs.conductor.Router;
import com.vellavio.client.SBApplication;
import com.vellavio.client.di.component.ActivityComponent;
import com.vellavio.client.di.component.DaggerActivityComponent;
import com.vellavio.client.di.module.ActivityModule;

/**
 * Builds the activity's component in onCreate, before subclasses inject, and releases the view
 * bindings in onDestroy.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    protected Router mRouter;

    private ActivityComponent mActivityComponent;

    private Unbinder mUnBinder;

    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built after super.onCreate so the activity is initialised when it is passed to
        // ActivityModule. The cast requires the application to be an SBApplication, or it throws
        // ClassCastException.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((SBApplication) getApplication()).getComponent())
                .build();
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading() {
        showLoadingDialog(null, true);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadingDialog(String message, boolean indeterminate) {
        // Dismissing any earlier dialog first keeps at most one on screen, and leaves
        // mProgressDialog pointing at the visible one.
        hideLoadingDialog();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(message);
        mProgressDialog.setIndeterminate(indeterminate);
        // The back key cannot close the dialog, so it stays until hideLoadingDialog or onDestroy.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a later call starts from no dialog.
        mProgressDialog = null;
    }

    @Override
    public void onError(@StringRes int resId) {
        onError(getString(resId));
    }

    @Override
    public void onError(String message) {
        // A null message is dropped without a toast.
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        // Returns false when the service or the active network is missing. A network that is still
        // connecting counts as connected.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public void hideKeyboard() {
        // Does nothing when no view has focus, since the window token comes from the focused view.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onRefreshStart() {
    }

    @Override
    public void onRefreshEnd() {
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away, because a dialog still showing on
        // a destroyed activity leaks its window.
        hideLoadingDialog();
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
        super.onDestroy();
    }

    protected abstract void setUp();
}
