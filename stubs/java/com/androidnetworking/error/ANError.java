/*
 * Stand-in for Fast Android Networking's error (com.androidnetworking.error.ANError), which Maven
 * Central does not serve: a small working replacement written for this app.
 */
package com.androidnetworking.error;

/**
 * A failed request. An answer from the server carries its HTTP code and body text; no connection
 * gives code 0, no body and the detail "connectionError"; a body that cannot be read as the asked
 * class gives the detail "parseError".
 */
public class ANError extends Exception {

    public static final String CONNECTION_ERROR = "connectionError";
    public static final String PARSE_ERROR = "parseError";
    public static final String SERVER_ERROR = "serverError";

    private final int mErrorCode;
    private final String mErrorBody;
    private final String mErrorDetail;

    public ANError(int errorCode, String errorBody, String errorDetail, Throwable cause) {
        super(errorDetail + (errorCode != 0 ? " " + errorCode : ""), cause);
        mErrorCode = errorCode;
        mErrorBody = errorBody;
        mErrorDetail = errorDetail;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorBody() {
        return mErrorBody;
    }

    public String getErrorDetail() {
        return mErrorDetail;
    }
}
