/*
 * Callback contract for handing a built ContactSupportRequest to whatever is responsible for
 * sending it.
 */
package com.vellavio.client.ui.controller.contactsupport;

import com.vellavio.client.data.network.model.ContactSupport.ContactSupportRequest;

public interface ContactSupportListener {
    void contactSupport(ContactSupportRequest contactSupportRequest);
}
