package com.vellavio.client.utils;

import android.os.Bundle;

/**
 * Fills a Bundle through chained calls, for controller arguments.
 */
public class BundleBuilder {

    private final Bundle mBundle;

    public BundleBuilder(Bundle bundle) {
        mBundle = bundle;
    }

    public BundleBuilder putString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public Bundle build() {
        return mBundle;
    }
}
