/*
 * Declares the presenter side of the add-account screen, where a view of type V submits an
 * AccountRequest through postSwitchAccount.
 */
package com.vellavio.client.ui.controller.user.switchaccount;

import com.vellavio.client.data.network.model.Account.AccountRequest;
import com.vellavio.client.ui.base.MvpPresenter;

public interface AddAccountMvpPresenter<V extends AddAccountMvpView> extends MvpPresenter<V> {
    void postSwitchAccount(AccountRequest accountRequest);
}
