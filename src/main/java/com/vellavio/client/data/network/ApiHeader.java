package com.vellavio.client.data.network;

import com.vellavio.client.data.auth.AuthHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The headers of every backend request. They are built on each call from the current login
 * ticket, so a rotated ticket or a switched account is sent from the next request on.
 */
public class ApiHeader {

    public static final String AUTHORIZATION = "Authorization";

    private final AuthHelper mAuthHelper;

    @Inject
    public ApiHeader(AuthHelper authHelper) {
        mAuthHelper = authHelper;
    }

    /**
     * Holds the ticket under "Authorization", or nothing when logged out.
     */
    public Map<String, String> get() {
        Map<String, String> headers = new HashMap<>();
        String ticket = mAuthHelper.getLoginTicket();
        if (ticket != null && !ticket.isEmpty()) {
            headers.put(AUTHORIZATION, ticket);
        }
        return headers;
    }
}
