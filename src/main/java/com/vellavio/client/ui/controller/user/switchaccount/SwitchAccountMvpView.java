/*
 * Callbacks the presenter uses to report results: the loaded account, a failure message, or
 * success of a switch or unlink.
 */
package com.vellavio.client.ui.controller.user.switchaccount;

import com.vellavio.client.data.network.model.Account.SwitchAccountResponse;
import com.vellavio.client.ui.base.MvpView;

public interface SwitchAccountMvpView extends MvpView {


    void switchSuccess(SwitchAccountResponse response);

    void switchFailed(String message);

    void switchAccountSuccess();

    void switchUnlinkSuccess(String message);


}
