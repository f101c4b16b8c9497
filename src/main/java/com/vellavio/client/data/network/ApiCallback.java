package com.vellavio.client.data.network;

import java.util.List;

/**
 * The outcome of one backend call, as BasePresenter.doApiCallForResponse reports it.
 */
public interface ApiCallback {

    void onSuccess();

    void onSuccess(Object object);

    void onSuccess(List<?> objects);

    /**
     * Any error other than an answer from the server.
     */
    void onFailure(Throwable throwable);

    /**
     * The server's error message, or null when no answer came (no connection).
     */
    void onFailResponse(String failureMessage);
}
