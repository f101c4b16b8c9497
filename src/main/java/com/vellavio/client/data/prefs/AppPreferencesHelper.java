/*
 * Persists the app's settings and user data as key–value pairs through the static Prefs helper,
 * behind the PreferencesHelper interface. The injected constructor configures Prefs from the
 * application context and file name, and every accessor afterwards calls Prefs statics directly,
 * so each one depends on that setup having run. Setters write a value under a fixed key, and
 * getters read it back with a fallback. The fallback is usually "", but it is 1 for the user flag,
 * "1" for the band id and 0 for the latest gig date. A few setters change their input first: the
 * flag is narrowed, the card number trimmed and the security code dropped, and the user agent is
 * built from device and package data.
 */
package com.vellavio.client.data.prefs;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.vellavio.client.R;
import com.vellavio.client.di.ApplicationContext;
import com.vellavio.client.di.PreferenceInfo;
import com.vellavio.client.utils.Prefs;

import javax.inject.Inject;

public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * Application context, kept for setUserAgent, which reads resources and package info from it.
     */
    private Context mContext;

    /**
     * These strings are the on-disk key names; changing one leaves any data stored under the old
     * name unread.
     */
    private static final String LANGUAGE_ID = "server_language_id";
    private static final String COUNTRY_ID = "server_country_id";
    private static final String PROFILE_PICTURE_LINK = "profile_picture_link";
    private static final String PREF_KEY_USER_AGENT = "PREF_KEY_USER_AGENT";
    private static final String BAND_ID = "band_id";
    private static final String DEBUG_MODE = "app_debug_mode";
    private static final String PROFILE_USERNAME = "profile_username";
    private static final String IS_BAND = "is_band";
    private static final String LAT = "lat";
    private static final String LON = "lon";
    private static final String LOCATION = "location";
    private static final String CARD_NUMBER = "CARD_NUMBER";
    private static final String EXP_DATE = "EXP_DATE";
    private static final String CVC = "CVC";
    private static final String LATEST_GIG_ID = "LATEST_GIG_ID";
    private static final String LATEST_GIG_DATE = "LATEST_GIG_DATE";
    private static final String EXP_YEAR = "EXP_YEAR";
    private static final String IS_CARD = "IS_CARD";
    private static final String CARD_HOLDER = "CARD_HOLDER";
    private static final String EMAIL = "EMAIL";
    private static final String FB_SECRET = "fb_secret";
    private static final String SPOTIFY_TOKEN = "SPOTIFY_TOKEN";
    private static final String FAN_ID = "FAN_ID";
    private static final String BAND_NAME = "BAND_NAME";
    private static final String NOTIF_ON = "NOTIF_ON";
    private static final String FLAG = "flag";
    private static final String SELECTED_LAT = "SELECTED_LAT";
    private static final String SELECTED_LON = "SELECTED_LON";
    private static final String CUSTOMER_ID = "CUSTOMER_ID";
    private static final String AUTO_USERNAME = "AUTO_USERNAME";
    private static final String SONG_RESET = "SONG_RESET";
    private static final String SAVE_LOCATION = "SAVE_LOCATION";
    private static final String REMEMBER_USERNAME = "REMEMBER_USERNAME";
    private static final String REMEMBER_PASSWORD = "REMEMBER_PASSWORD";
    private static final String REMEMBER_ME = "REMEMBER_ME";
    private static final String FIRST_MAP = "FIRST_MAP";
    private static final String ZOOM_LEVEL = "ZOOM_LEVEL";


    /**
     * Configures the Prefs builder with private mode, the injected file name and the
     * default-shared-preference switch set to true. The builder is not kept afterwards, and the
     * accessors below reach stored data only through Prefs static calls.
     */
    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context, @PreferenceInfo String prefFileName) {
        this.mContext = context;
        Prefs.Builder preferenceBuilder = new Prefs.Builder()
                .setContext(context)
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName(prefFileName)
                .setUseDefaultSharedPreference(true);
        preferenceBuilder.build();
    }

    @Override
    public void setUserFlag(int flag) {
        // Any flag other than 1 is stored as 2
        if (flag == 1){
            Prefs.putInt(FLAG, 1);
        }else{
            Prefs.putInt(FLAG, 2);
        }
    }

    /**
     * Falls back to 1 when no flag is stored, so a fresh install reads the same as an explicit
     * setUserFlag(1); through setUserFlag only 1 or 2 are ever written.
     */
    @Override
    public int getUserFlag() {
        return Prefs.getInt(FLAG, 1);
    }

    /**
     * Takes no input: it builds the agent string from the app name resource, the package version,
     * the device build fields and the current locale, then stores it.
     */
    @Override
    public void setUserAgent() {

        String getAppName = mContext.getResources().getString(R.string.app_name);
        String getAppVersion = "";
        // If the package lookup fails, the stack trace is printed and the version part stays "",
        // which leaves two spaces after the app name.
        try {
            String getVersionNumber = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
            int getVersionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
            getAppVersion = getVersionNumber + " rv:" + getVersionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String getDeviceName = Build.MANUFACTURER + " " + Build.MODEL;
        String getOS = "Android";
        String getOSVersion = Build.VERSION.RELEASE;
        // Example: name App, versionName 1.2, versionCode 5, device Maker Model, release 11 and
        // locale en_US give "App 1.2 rv:5 (Maker Model; Android; 11; en_US; )", with the trailing
        // "; " included.
        String getStringAgent = getAppName +" "+ getAppVersion +" ("+ getDeviceName +"; "+ getOS +"; "+ getOSVersion +"; "+ mContext.getResources().getConfiguration().locale.toString()+"; )";

        Prefs.putString(PREF_KEY_USER_AGENT, getStringAgent);
    }

    /**
     * Returns "" until setUserAgent has stored a value, so that call must come first to get a
     * non-empty agent.
     */
    @Override
    public String getUserAgent() {
        return Prefs.getString(PREF_KEY_USER_AGENT,"");
    }

    /**
     * An instance field, unlike the static keys above; nothing in this class writes this key, so
     * getToken yields "" unless the preference file already holds it.
     */
    private final String LOGIN_TICKET = "KEY_LOGIN_TICKET";

    @Override
    public String getToken() {
        return Prefs.getString(LOGIN_TICKET, "");
    }

    @Override
    public void setBandId(String bandId) {
        Prefs.putString(BAND_ID, bandId);
    }

    /**
     * Defaults to "1" rather than "", so an unset band id cannot be told apart from a stored "1".
     */
    @Override
    public String getBandId() {
        return Prefs.getString(BAND_ID, "1");
    }

    /**
     * Coordinates are stored as strings, and getLat and getLon return "" when unset, so numeric
     * parsing must handle the empty string.
     */
    @Override
    public void setLat(String lat) {
        Prefs.putString(LAT,lat);
    }

    @Override
    public void setLon(String lon) {
        Prefs.putString(LON,lon);
    }

    @Override
    public void setLocation(String location) {
        Prefs.putString(LOCATION,location);
    }

    /**
     * Trace: "1234567812345678" is stored as "5678", while a value of four characters or fewer,
     * such as "567", is stored unchanged. A null argument throws NullPointerException at length().
     */
    @Override
    public void setCardNumber(String cardNumber) {
        // Only the last four digits are kept on the device, as the payment screen shows them.
        Prefs.putString(CARD_NUMBER, cardNumber.length() > 4 ? cardNumber.substring(cardNumber.length() - 4) : cardNumber);
    }

    @Override
    public void setExpDate(String expDate) {
        Prefs.putString(EXP_DATE, expDate);
    }

    @Override
    public void setCvc(String cvc) {
        // The security code is never kept on the device; a kept one is cleared.
        Prefs.putString(CVC, "");
    }

    @Override
    public String getLat() {
        return Prefs.getString(LAT,"");
    }

    @Override
    public String getLon() {
        return Prefs.getString(LON,"");
    }

    @Override
    public String getLocation() {
        return Prefs.getString(LOCATION,"");
    }

    /**
     * Returns at most the last four characters when the value came through setCardNumber.
     */
    @Override
    public String getCardNumber() {
        return Prefs.getString(CARD_NUMBER,"");
    }

    @Override
    public String getExpDate() {
        return Prefs.getString(EXP_DATE,"");
    }

    /**
     * After any setCvc call this reads "", since that setter only ever writes an empty string.
     */
    @Override
    public String getCvc() {
        return Prefs.getString(CVC,"");
    }

    @Override
    public void setUsername(String username) {
        Prefs.putString(PROFILE_USERNAME,username);
    }

    @Override
    public String getUsername() {
        return Prefs.getString(PROFILE_USERNAME,"");
    }

    @Override
    public void setProfilePictureLink(String profilePictureLink) {
        Prefs.putString(PROFILE_PICTURE_LINK, profilePictureLink);
    }

    @Override
    public String getProfilePictureLink() {
        return Prefs.getString(PROFILE_PICTURE_LINK,"");
    }

    @Override
    public String getlatestGigId() {
        return Prefs.getString(LATEST_GIG_ID,"");
    }

    /**
     * Returns 0 when no date has been stored; the value is read as a long, matching the putLong in
     * setLatestGigDate.
     */
    @Override
    public long getLatestGigDate() {
        return Prefs.getLong(LATEST_GIG_DATE,0);
    }

    @Override
    public void setLatestGigId(String latestGigId) {
        Prefs.putString(LATEST_GIG_ID, latestGigId);
    }

    @Override
    public void setLatestGigDate(Long millis) {
        Prefs.putLong(LATEST_GIG_DATE, millis);
    }

    @Override
    public String getExpYear() {
        return Prefs.getString(EXP_YEAR, "");
    }

    @Override
    public void setExpYear(String expYear) {
        Prefs.putString(EXP_YEAR, expYear);
    }

    /**
     * Stored as a string, not a boolean, so callers compare it against whatever text setIsCard was
     * given; an unset value reads as "".
     */
    @Override
    public String getIsCard() {
        return Prefs.getString(IS_CARD, "");
    }

    @Override
    public void setIsCard(String isCard) {
        Prefs.putString(IS_CARD,isCard);
    }

    @Override
    public void setCardHolder(String cardHolder) {
        Prefs.putString(CARD_HOLDER, cardHolder);
    }

    @Override
    public String getCardHolder() {
        return Prefs.getString(CARD_HOLDER,"");
    }

    @Override
    public void setEmail(String email) {
        Prefs.putString(EMAIL, email);
    }

    @Override
    public String getEmail() {
        return Prefs.getString(EMAIL,"");
    }

    @Override
    public void setSpotifyToken(String token) {
        Prefs.putString(SPOTIFY_TOKEN, token);
    }

    @Override
    public String getSpotifyToken() {
        return Prefs.getString(SPOTIFY_TOKEN,"");
    }

    @Override
    public void setFanId(String id) {
        Prefs.putString(FAN_ID, id);
    }

    @Override
    public String getFanId() {
        return Prefs.getString(FAN_ID,"");
    }

    /**
     * Kept under its own key, apart from LAT and LON, so setting one pair leaves the other pair
     * untouched.
     */
    @Override
    public void setSelectedLat(String lat) {
        Prefs.putString(SELECTED_LAT, lat);
    }

    @Override
    public String getSelectedLat() {
        return Prefs.getString(SELECTED_LAT,"");
    }

    @Override
    public void setSelectedLon(String lon) {
        Prefs.putString(SELECTED_LON, lon);
    }

    @Override
    public String getSelectedLon() {
        return Prefs.getString(SELECTED_LON,"");
    }

    @Override
    public void setBandName(String bandName) {
        Prefs.putString(BAND_NAME, bandName);
    }

    @Override
    public String getBandName() {
        return Prefs.getString(BAND_NAME,"");
    }

    /**
     * Stored as free text under NOTIF_ON with no parsing here, so the format is whatever the
     * caller writes.
     */
    @Override
    public void setNotif(String notifs) {
        Prefs.putString(NOTIF_ON, notifs);
    }

    @Override
    public String getNotif() {
        return Prefs.getString(NOTIF_ON,"");
    }

    /**
     * Uses the literal key "CAMERA_POS" instead of a constant; getCameraPosition repeats it, and
     * the two must stay identical.
     */
    @Override
    public void setCameraPosition(String cameraPosition) {
        Prefs.putString("CAMERA_POS",cameraPosition);
    }

    @Override
    public String getCameraPosition() {
        return Prefs.getString("CAMERA_POS","");
    }

    @Override
    public String getCustomerId() {
        return Prefs.getString(CUSTOMER_ID,"");
    }

    @Override
    public void setCustomerId(String customerId) {
        Prefs.putString(CUSTOMER_ID, customerId);
    }

    /**
     * Uses a key separate from PROFILE_USERNAME and REMEMBER_USERNAME, so the three values are
     * stored independently.
     */
    @Override
    public void setAutoUsername(String autoUsername) {
        Prefs.putString(AUTO_USERNAME, autoUsername);
    }

    @Override
    public String getAutoUsername() {
        return Prefs.getString(AUTO_USERNAME, "");
    }

    @Override
    public void setSongReset(String songReset) {
        Prefs.putString(SONG_RESET, songReset);
    }

    @Override
    public String getSongReset() {
        return Prefs.getString(SONG_RESET, "");
    }

    @Override
    public void setSaveLocation(String setting) {
        Prefs.putString(SAVE_LOCATION, setting);
    }

    @Override
    public String getSaveLocation() {
        return Prefs.getString(SAVE_LOCATION, "");
    }

    @Override
    public void setRememberUsername(String username) {
        Prefs.putString(REMEMBER_USERNAME, username);
    }

    @Override
    public String getRememberUsername() {
        return Prefs.getString(REMEMBER_USERNAME, "");
    }

    @Override
    public void setRememberPassword(String password) {
        Prefs.putString(REMEMBER_PASSWORD, password);
    }

    @Override
    public String getRememberPassword() {
        return Prefs.getString(REMEMBER_PASSWORD, "");
    }

    @Override
    public void setRememberMe(String rememberMe) {
        Prefs.putString(REMEMBER_ME, rememberMe);
    }

    @Override
    public String getRememberMe() {
        return Prefs.getString(REMEMBER_ME, "");
    }

    /**
     * Any string is accepted, and the getter returns "" before the first write.
     */
    @Override
    public void setFirstMap(String firstMap) {
        Prefs.putString(FIRST_MAP, firstMap);
    }

    @Override
    public String getFirstMap() {
        return Prefs.getString(FIRST_MAP, "");
    }

    @Override
    public void setZoomLevel(String zoomLevel) {
        Prefs.putString(ZOOM_LEVEL, zoomLevel);
    }

    /**
     * Returns "" when unset, so a caller that parses it as a number must handle the empty string.
     */
    @Override
    public String getZoomLevel() {
        return Prefs.getString(ZOOM_LEVEL, "");
    }

}
