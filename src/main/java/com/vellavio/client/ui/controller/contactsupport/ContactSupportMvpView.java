/*
 * Callbacks through which the contact-support presenter reports success, or failure with a
 * message.
 */
package com.vellavio.client.ui.controller.contactsupport;

import com.vellavio.client.ui.base.MvpView;

public interface ContactSupportMvpView extends MvpView {
    void contactSupportSuccess();
    void contactSupportFail(String message);
}
