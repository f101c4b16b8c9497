/*
 * Single-method callback asking its implementer to load messages.
 */
package com.vellavio.client.ui.controller.band.tip;

public interface TipHistoryListener {
    void getMessages();
}
