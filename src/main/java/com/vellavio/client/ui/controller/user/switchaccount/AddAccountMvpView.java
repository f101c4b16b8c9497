/*
 * Callbacks the presenter uses to report a request's outcome, each carrying a message to show.
 */
package com.vellavio.client.ui.controller.user.switchaccount;

import com.vellavio.client.ui.base.MvpView;

public interface AddAccountMvpView extends MvpView {
    void addAccountSuccess(String message);
    void addAccountFailed(String message);
}
