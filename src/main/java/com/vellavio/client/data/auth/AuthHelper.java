package com.vellavio.client.data.auth;

/**
 * The login state: the current login ticket and whether a login has been acknowledged.
 */
public interface AuthHelper {

    /**
     * Marks the session as logged in with this ticket.
     */
    void acknowledgeAuth(String token);

    /**
     * Forgets the ticket and the logged-in state.
     */
    void revokeAuth();

    void setLoginTicket(String loginTicket);

    /**
     * The current ticket, "" when there is none.
     */
    String getLoginTicket();

    boolean isAuthorized();
}
