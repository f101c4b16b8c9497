/*
 * Declares the key–value store contract that AppPreferencesHelper implements on top of Prefs. Each
 * setter is paired with a getter, except getToken, whose key has no setter here.
 */
package com.vellavio.client.data.prefs;

public interface PreferencesHelper {

    void setUserFlag(int flag);

    int getUserFlag();

    /**
     * Takes no argument, because the implementation derives the agent text from context and device
     * data.
     */
    void setUserAgent();

    String getUserAgent();

    String getToken();

    void setBandId(String id);

    String getBandId();

    void setLat(String lat);

    void setLon(String lon);

    void setLocation(String location);

    /**
     * Implementations may store less than they are given: AppPreferencesHelper keeps only the last
     * four characters.
     */
    void setCardNumber(String cardNumber);

    void setExpDate(String expDate);

    /**
     * In AppPreferencesHelper the argument is discarded and "" is stored, so getCvc reads back ""
     * afterwards.
     */
    void setCvc(String cvc);

    String getLat();

    String getLon();

    String getLocation();

    String getCardNumber();

    String getExpDate();

    String getCvc();

    void setUsername(String username);

    String getUsername();

    void setProfilePictureLink(String link);

    String getProfilePictureLink();

    /**
     * Spelled with a lower-case l, unlike setLatestGigId; implementations must match this exact
     * spelling.
     */
    String getlatestGigId();

    long getLatestGigDate();

    void setLatestGigId(String latestGigId);

    /**
     * Accepts a boxed Long, while getLatestGigDate returns a primitive long that defaults to 0.
     */
    void setLatestGigDate(Long millis);

    String getExpYear();

    void setExpYear(String expYear);

    String getIsCard();

    void setIsCard(String isCard);

    void setCardHolder(String cardHolder);

    String getCardHolder();

    void setEmail(String email);

    String getEmail();

    void setSpotifyToken(String token);

    String getSpotifyToken();

    void setFanId(String id);

    String getFanId();

    void setSelectedLat(String lat);

    String getSelectedLat();

    void setSelectedLon(String lon);

    String getSelectedLon();

    void setBandName(String bandName);

    String getBandName();

    void setNotif(String notifs);

    String getNotif();

    void setCameraPosition(String cameraPosition);

    String getCameraPosition();

    String getCustomerId();

    void setCustomerId(String customerId);

    void setAutoUsername(String autoUsername);

    String getAutoUsername();

    void setSongReset(String songReset);

    String getSongReset();

    void setSaveLocation(String setting);

    String getSaveLocation();

    void setRememberUsername(String username);

    String getRememberUsername();

    void setRememberPassword(String password);

    String getRememberPassword();

    void setRememberMe(String rememberMe);

    String getRememberMe();

    void setFirstMap(String firstMap);

    String getFirstMap();

    void setZoomLevel(String zoomLevel);

    String getZoomLevel();

}
