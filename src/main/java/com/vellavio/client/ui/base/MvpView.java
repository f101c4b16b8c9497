/*
 * Screen actions any presenter may call: loading indicators and dialogs, errors by string resource
 * or text, connectivity check, keyboard hiding, refresh start and end.
 */
package com.vellavio.client.ui.base;

import android.support.annotation.StringRes;

public interface MvpView {

    void showLoading();

    void hideLoading();

    void showLoadingDialog(String message, boolean indeterminate);

    void hideLoadingDialog();

    void onError(@StringRes int resId);

    void onError(String message);

    boolean isNetworkConnected();

    void hideKeyboard();

    void onRefreshStart();

    void onRefreshEnd();
}
