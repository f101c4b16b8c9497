/*
 * Gives static access to one SharedPreferences instance that the nested Builder sets up. Until
 * build has run, every getter and putter throws IllegalStateException through getPreferences. Each
 * put writes through its own editor with apply. Calling build again replaces the shared instance
 * for all later calls.
 */
package com.vellavio.client.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Static key/value store over one SharedPreferences file, chosen once through the Builder.
 */
public final class Prefs {

    /**
     * Shared by every static accessor and assigned only in Builder.build.
     */
    private static SharedPreferences mPrefs;

    private Prefs() {
    }

    private static SharedPreferences getPreferences() {
        if (mPrefs == null) {
            throw new IllegalStateException("Prefs is not built; call new Prefs.Builder()...build() first");
        }
        return mPrefs;
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a failed disk
        // write is not reported here.
        getPreferences().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static final class Builder {

        private Context mContext;
        /**
         * Used only for a named file, since the default file ignores the mode.
         */
        private int mMode = Context.MODE_PRIVATE;
        private String mPrefsName;
        private boolean mUseDefault;

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setMode(int mode) {
            mMode = mode;
            return this;
        }

        public Builder setPrefsName(String prefsName) {
            mPrefsName = prefsName;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean useDefault) {
            mUseDefault = useDefault;
            return this;
        }

        /**
         * The default preferences file wins over the given name when it is asked for.
         */
        public SharedPreferences build() {
            if (mContext == null) {
                throw new IllegalStateException("Context not set");
            }
            // Example: setPrefsName("x") alone gives the file "x" opened with mMode. Adding
            // setUseDefaultSharedPreference(true), or never setting a name, gives the default
            // file, and the name and mode are ignored.
            if (mUseDefault || mPrefsName == null) {
                mPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
            } else {
                mPrefs = mContext.getSharedPreferences(mPrefsName, mMode);
            }
            return mPrefs;
        }
    }
}
