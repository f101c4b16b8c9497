/*
 * Gives each callback an empty body, so subclasses override only the cases they handle and the
 * other cases do nothing.
 */
package com.vellavio.client.data.network;

import java.util.List;

public class AppApiCallback implements ApiCallback {
    @Override
    public void onSuccess() {

    }

    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onSuccess(List<?> objects) {

    }

    @Override
    public void onFailure(Throwable throwable) {

    }

    @Override
    public void onFailResponse(String failureMessage) {

    }
}
