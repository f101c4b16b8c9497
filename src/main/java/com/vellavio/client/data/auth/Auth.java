package com.vellavio.client.data.auth;

import com.vellavio.client.utils.Prefs;

import javax.inject.Inject;

/**
 * Keeps the login state in the app's Prefs store, so it survives a restart and every instance sees
 * the same state. The ticket uses the key that AppPreferencesHelper.getToken() reads. Prefs is
 * built by AppPreferencesHelper, which AppDataManager receives before this helper is used.
 */
public class Auth implements AuthHelper {

    private static final String LOGIN_TICKET = "KEY_LOGIN_TICKET";
    private static final String AUTHORIZED = "KEY_AUTHORIZED";

    @Inject
    public Auth() {
    }

    @Override
    public void acknowledgeAuth(String token) {
        setLoginTicket(token);
        Prefs.putString(AUTHORIZED, "true");
    }

    @Override
    public void revokeAuth() {
        Prefs.putString(LOGIN_TICKET, "");
        Prefs.putString(AUTHORIZED, "");
    }

    @Override
    public void setLoginTicket(String loginTicket) {
        Prefs.putString(LOGIN_TICKET, loginTicket == null ? "" : loginTicket);
    }

    @Override
    public String getLoginTicket() {
        return Prefs.getString(LOGIN_TICKET, "");
    }

    @Override
    public boolean isAuthorized() {
        return "true".equals(Prefs.getString(AUTHORIZED, ""));
    }
}
