/*
 * Presenter contract for the contact-support screen: a single action that sends a support request
 * and reports the outcome to a view of type V.
 */
package com.vellavio.client.ui.controller.contactsupport;

import com.vellavio.client.data.network.model.ContactSupport.ContactSupportRequest;
import com.vellavio.client.ui.base.MvpPresenter;

public interface ContactSupportMvpPresenter<V extends ContactSupportMvpView> extends MvpPresenter<V> {
    void addContactSupport(ContactSupportRequest contactSupportRequest);
}
