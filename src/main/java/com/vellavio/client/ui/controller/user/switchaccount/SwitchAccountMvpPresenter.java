/*
 * Lists the screen's three requests: load the switch account, then link or unlink one by band id.
 */
package com.vellavio.client.ui.controller.user.switchaccount;

import com.vellavio.client.ui.base.MvpPresenter;

public interface SwitchAccountMvpPresenter<V extends SwitchAccountMvpView> extends MvpPresenter<V> {

    void getSwitchAccount();

    void getSwitchLink(String bandId);

    void patchSwitchUnlink(String bandId);

}
