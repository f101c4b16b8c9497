/*
 * Implements DataManager by forwarding each call to one of three injected helpers. Server requests
 * go to ApiHelper, stored user values and settings go to PreferencesHelper, and login ticket and
 * authorization state go to AuthHelper. No method adds logic of its own. Each network method
 * returns the helper's Observable as it is, without subscribing, scheduling or mapping it, so
 * threading and error handling belong to whoever subscribes. The class holds no mutable state,
 * only four final references set once by the injecting constructor, so every read reflects
 * whatever the helpers hold.
 */
package com.vellavio.client.data;

import android.content.Context;

import com.vellavio.client.data.auth.AuthHelper;
import com.vellavio.client.data.network.ApiHeader;
import com.vellavio.client.data.network.ApiHelper;
import com.vellavio.client.data.network.model.Account.AccountRequest;
import com.vellavio.client.data.network.model.Account.SwitchAccountResponse;
import com.vellavio.client.data.network.model.AddSong.AddSongRequest;
import com.vellavio.client.data.network.model.BandDetails.BandDetailsResponse;
import com.vellavio.client.data.network.model.BandDetails.UpdateBandRequest;
import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.data.network.model.ChangePassword.ChangePasswordRequest;
import com.vellavio.client.data.network.model.Comment.CommentResponse;
import com.vellavio.client.data.network.model.ContactSupport.ContactSupportRequest;
import com.vellavio.client.data.network.model.CreateGig.CreateGigRequest;
import com.vellavio.client.data.network.model.CreateGig.CreateGigResponse;
import com.vellavio.client.data.network.model.FavoriteBand.AddFavoriteBandRequest;
import com.vellavio.client.data.network.model.FavoriteBand.GetFavoriteBandResponse;
import com.vellavio.client.data.network.model.FavoriteBand.UnfavoriteBandRequest;
import com.vellavio.client.data.network.model.GigDetails.GigDetailsResponse;
import com.vellavio.client.data.network.model.GigDetails.GigDoneResponse;
import com.vellavio.client.data.network.model.Location.LocationSaveRequest;
import com.vellavio.client.data.network.model.Login.ForgotPasswordRequest;
import com.vellavio.client.data.network.model.Login.LoginRequest;
import com.vellavio.client.data.network.model.Login.LoginResponse;
import com.vellavio.client.data.network.model.NearestGig.NearestGigResponse;
import com.vellavio.client.data.network.model.NearestGig.NearestGigSearchResponse;
import com.vellavio.client.data.network.model.Payment.DeletePaymentResponse;
import com.vellavio.client.data.network.model.Payment.PaymentInfoResponse;
import com.vellavio.client.data.network.model.Payment.SavePaymentRequest;
import com.vellavio.client.data.network.model.Payment.UpdatePaymentRequest;
import com.vellavio.client.data.network.model.PopularRequest.PopularRequestResponse;
import com.vellavio.client.data.network.model.Profile.ProfileRequest;
import com.vellavio.client.data.network.model.Profile.ProfileResponse;
import com.vellavio.client.data.network.model.PushNotif.PushNotifRequest;
import com.vellavio.client.data.network.model.RequestSong.RequestSongResponse;
import com.vellavio.client.data.network.model.SignUp.SignUpRequest;
import com.vellavio.client.data.network.model.SignUp.SignUpResponse;
import com.vellavio.client.data.network.model.Song.RequestedSongResponse;
import com.vellavio.client.data.network.model.Song.SongResponse;
import com.vellavio.client.data.network.model.Song.UpdateSongRequest;
import com.vellavio.client.data.network.model.SongSearch.SongSearchResponse;
import com.vellavio.client.data.network.model.TipBand.TipBandRequest;
import com.vellavio.client.data.network.model.TipBand.TipBandResponse;
import com.vellavio.client.data.network.model.TipHistory.TipHistoryBandResponse;
import com.vellavio.client.data.network.model.TipHistory.TipHistoryUserResponse;
import com.vellavio.client.data.network.model.TipSong.TipSongRequest;
import com.vellavio.client.data.network.model.UpcomingRequests.UpcomingRequestResponse;
import com.vellavio.client.data.network.model.UpcomingRequests.UpcomingRequestedSongResponse;
import com.vellavio.client.data.network.model.Upvote.UpvoteRequest;
import com.vellavio.client.data.network.model.schedule.ScheduleResponse;
import com.vellavio.client.data.network.model.schedule.UpdateGigRequest;
import com.vellavio.client.data.prefs.PreferencesHelper;
import com.vellavio.client.di.ApplicationContext;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AppDataManager implements DataManager {

    private final Context mContext;
    /**
     * Backs the plain getter and setter pairs below, from user agent through zoom level; values
     * are passed in and handed back without validation or conversion here.
     */
    private final PreferencesHelper mPreferencesHelper;
    /**
     * Source of getApiHeader and of every Observable-returning method; arguments reach it in the
     * same order they arrive here.
     */
    private final ApiHelper mApiHelper;
    /**
     * Used only by getToken, getLoginTicket, setLoginTicket, acknowledgeAuth, revokeAuth and
     * isAuthorized; no preference method goes through it.
     */
    private final AuthHelper mAuthHelper;

    /**
     * Dagger builds this through the Inject constructor. The references are final and set once, so
     * swapping a helper means changing the binding in the graph rather than calling a setter.
     */
    @Inject
    public AppDataManager(@ApplicationContext Context context,
                          PreferencesHelper preferencesHelper,
                          ApiHelper apiHelper,
                          AuthHelper authHelper) {
        mContext = context;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
        mAuthHelper = authHelper;
    }

    @Override
    public ApiHeader getApiHeader() {
        // Returns whatever ApiHelper.getApiHeader returns; no header is built or cached in this
        // class.
        return mApiHelper.getApiHeader();
    }

    @Override
    public Observable<SignUpResponse> callSignUp(SignUpRequest signUpRequest) {
        // Sign-up and login only return their Observable; storing any ticket from the response
        // through setLoginTicket or acknowledgeAuth is left to the subscriber.
        return mApiHelper.callSignUp(signUpRequest);
    }

    @Override
    public Observable<LoginResponse> callLogin(LoginRequest loginRequest) {
        return mApiHelper.callLogin(loginRequest);
    }

    @Override
    public Observable<CreateGigResponse> callCreateGig(CreateGigRequest request) {
        // Gig creation returns its own CreateGigResponse, while later changes to a gig (update,
        // delete, attend) return only a BaseValue.
        return mApiHelper.callCreateGig(request);
    }

    @Override
    public Observable<ScheduleResponse> getBandSchedule(String bandId, String date) {
        // Both arguments are Strings in matching positions, so bandId must come first and date
        // second; a swapped call still compiles and sends the wrong values.
        return mApiHelper.getBandSchedule(bandId,date);
    }

    @Override
    public Observable<NearestGigResponse> getNearestGig(String longitude, String latitude,String time_stamp) {
        // Longitude comes before latitude here, the reverse of the usual lat/lon order. Because
        // all three are Strings, getNearestGig(lon, lat, ts) is correct but getNearestGig(lat,
        // lon, ts) also compiles and silently sends a swapped point.
        return mApiHelper.getNearestGig(longitude,latitude,time_stamp);
    }

    @Override
    public Observable<SongResponse> getSongs(String bandId) {
        // Songs are fetched by band id, while addSong below keys on a gig id, so callers need the
        // right id for each.
        return mApiHelper.getSongs(bandId);
    }

    @Override
    public Observable<BaseValue> addSong(String gigId, AddSongRequest addSongRequest) {
        // The gig id travels separately from the request body, and both reach ApiHelper.addSong
        // unchanged and in this order.
        return mApiHelper.addSong(gigId,addSongRequest);
    }

    @Override
    public Observable<UpcomingRequestedSongResponse> getUpcomingRequests(String bandId) {
        // Band-side upcoming requests take only a band id; the user-side variant further down also
        // needs the gig id and returns a different response type.
        return mApiHelper.getUpcomingRequests(bandId);
    }

    @Override
    public Observable<PopularRequestResponse> getPopularRequest() {
        return mApiHelper.getPopularRequest();
    }

    @Override
    public Observable<GigDetailsResponse> getGigDetails(String gigId) {
        return mApiHelper.getGigDetails(gigId);
    }

    @Override
    public Observable<RequestSongResponse> getRequestSong(String gigId) {
        return mApiHelper.getRequestSong(gigId);
    }

    @Override
    public Observable<BaseValue> upvoteSong(String gigId, UpvoteRequest upvoteRequest) {
        // Upvotes use the same id-then-body shape as addSong and also return only a BaseValue.
        return mApiHelper.upvoteSong(gigId,upvoteRequest);
    }

    @Override
    public Observable<UpcomingRequestResponse> getUpcomingRequestUser(String bandId, String gigId) {
        // Takes bandId then gigId, both Strings, so the caller's order must match exactly or the
        // server receives swapped ids.
        return mApiHelper.getUpcomingRequestUser(bandId,gigId);
    }

    @Override
    public Observable<BaseValue> addFavoriteBand(AddFavoriteBandRequest request) {
        // Adding and removing a favourite both send a request body, while getFavoriteBands takes
        // no argument and returns the same response type that getSearchBand uses.
        return mApiHelper.addFavoriteBand(request);
    }

    @Override
    public Observable<GetFavoriteBandResponse> getFavoriteBands() {
        return mApiHelper.getFavoriteBands();
    }

    @Override
    public Observable<BaseValue> contactSupport(ContactSupportRequest contactSupportRequest) {
        return mApiHelper.contactSupport(contactSupportRequest);
    }

    @Override
    public Observable<TipBandResponse> patchTipSong(TipSongRequest tipSongRequest) {
        // Tipping a song and tipping a band both return TipBandResponse even though their request
        // types differ.
        return mApiHelper.patchTipSong(tipSongRequest);
    }

    @Override
    public Observable<TipBandResponse> postTipBand(TipBandRequest tipBandRequest) {
        return mApiHelper.postTipBand(tipBandRequest);
    }

    @Override
    public Observable<ProfileResponse> patchUpdateProfile(ProfileRequest profileRequest) {
        return mApiHelper.patchUpdateProfile(profileRequest);
    }

    @Override
    public Observable<TipHistoryBandResponse> getTipHistoryBand() {
        // Tip history is split into a band view and a user view with separate response types;
        // neither takes an argument here.
        return mApiHelper.getTipHistoryBand();
    }

    @Override
    public Observable<TipHistoryUserResponse> getTipHistoryUser() {
        return mApiHelper.getTipHistoryUser();
    }

    @Override
    public Observable<BaseValue> patchDeleteGig(String gigId) {
        // Delete, update and attend for gigs all key on the gig id string and return a BaseValue,
        // so callers can tell outcomes apart only through that value.
        return mApiHelper.patchDeleteGig(gigId);
    }

    @Override
    public Observable<BaseValue> patchUpdateGig(String gigId, UpdateGigRequest updateGigRequest) {
        return mApiHelper.patchUpdateGig(gigId,updateGigRequest);
    }

    @Override
    public Observable<BaseValue> patchAttendGig(String gigId) {
        return mApiHelper.patchAttendGig(gigId);
    }

    @Override
    public Observable<BaseValue> patchDeleteSong(String songId) {
        return mApiHelper.patchDeleteSong(songId);
    }

    @Override
    public Observable<BaseValue> patchUpdateSong(UpdateSongRequest song, String id) {
        // The body comes before the id, the reverse of patchUpdateGig's id-then-body order;
        // because the types differ, a swapped call fails to compile instead of misbehaving.
        return mApiHelper.patchUpdateSong(song,id);
    }

    @Override
    public Observable<RequestedSongResponse> getRequestedSong() {
        return mApiHelper.getRequestedSong();
    }

    @Override
    public Observable<BaseValue> patchUnfavoriteBand(UnfavoriteBandRequest unfavoriteBandRequest) {
        return mApiHelper.patchUnfavoriteBand(unfavoriteBandRequest);
    }

    @Override
    public Observable<PaymentInfoResponse> getPaymentInfo() {
        return mApiHelper.getPaymentInfo();
    }

    @Override
    public Observable<BaseValue> patchUpdatePayment(UpdatePaymentRequest updatePaymentRequest) {
        return mApiHelper.patchUpdatePayment(updatePaymentRequest);
    }

    @Override
    public Observable<BaseValue> patchForgotPassword(ForgotPasswordRequest forgotPasswordRequest) {
        return mApiHelper.patchForgotPassword(forgotPasswordRequest);
    }

    @Override
    public Observable<BaseValue> patchNowPlaying(String songId) {
        return mApiHelper.patchNowPlaying(songId);
    }

    @Override
    public Observable<DeletePaymentResponse> patchDeleteCard() {
        // Takes no argument, so the card it targets is not chosen in this class; postSaveCard
        // returns the same DeletePaymentResponse type.
        return mApiHelper.patchDeleteCard();
    }

    @Override
    public Observable<DeletePaymentResponse> postSaveCard(SavePaymentRequest savePaymentRequest) {
        return mApiHelper.postSaveCard(savePaymentRequest);
    }

    @Override
    public Observable<BandDetailsResponse> getBandDetails(String id) {
        return mApiHelper.getBandDetails(id);
    }

    @Override
    public Observable<BaseValue> patchAboutBand(UpdateBandRequest updateBandRequest) {
        return mApiHelper.patchAboutBand(updateBandRequest);
    }

    @Override
    public Observable<NearestGigResponse> getSearchGig(String flag, String search,String time_Stamp) {
        // The flag, search text and time stamp are forwarded in that order; what the flag selects
        // is decided inside ApiHelper, not here.
        return mApiHelper.getSearchGig(flag,search,time_Stamp);
    }

    @Override
    public Observable<GetFavoriteBandResponse> getSearchBand(String flag ,String search) {
        // Band search takes no time stamp, unlike getSearchGig, and returns the favourite-bands
        // response type.
        return mApiHelper.getSearchBand(flag ,search);
    }

    @Override
    public Observable<BaseValue> patchLogout() {
        // Calls the server only. It neither calls revokeAuth nor clears any stored preference, so
        // local auth state and stored values remain until the caller clears them.
        return mApiHelper.patchLogout();
    }

    @Override
    public Observable<BaseValue> patchSaveLocation(LocationSaveRequest locationSaveRequest) {
        // The server-side location and push-notification updates are separate from the local
        // setSaveLocation and setNotif values; this class does not keep them in step.
        return mApiHelper.patchSaveLocation(locationSaveRequest);
    }

    @Override
    public Observable<BaseValue> patchPushNotif(PushNotifRequest pushNotifRequest) {
        return mApiHelper.patchPushNotif(pushNotifRequest);
    }

    @Override
    public Observable<BaseValue> patchResetSong(String id) {
        return mApiHelper.patchResetSong(id);
    }

    @Override
    public Observable<BaseValue> postSwitchAccount(AccountRequest accountRequest) {
        // Account switching spans four calls: postSwitchAccount sends a request, getSwitchAccount
        // fetches a SwitchAccountResponse, getSwitchLink yields a LoginResponse for a band, and
        // patchSwitchUnlink sends a band id. None of them changes the stored login ticket here.
        return mApiHelper.postSwitchAccount(accountRequest);
    }

    @Override
    public Observable<SwitchAccountResponse> getSwitchAccount() {
        return mApiHelper.getSwitchAccount();
    }

    @Override
    public Observable<LoginResponse> getSwitchLink(String bandId) {
        return mApiHelper.getSwitchLink(bandId);
    }

    @Override
    public Observable<BaseValue> patchSwitchUnlink(String bandId) {
        return mApiHelper.patchSwitchUnlink(bandId);
    }

    @Override
    public Observable<SongSearchResponse> getSongSearch(String search) {
        return mApiHelper.getSongSearch(search);
    }

    @Override
    public Observable<SongSearchResponse> getLastSongSearch(String search, String key) {
        // Returns the same SongSearchResponse as getSongSearch but forwards an extra key string
        // after the search text.
        return mApiHelper.getLastSongSearch(search, key);
    }

    @Override
    public Observable<BaseValue> patchChangePassword(ChangePasswordRequest changePasswordRequest) {
        return mApiHelper.patchChangePassword(changePasswordRequest);
    }

    @Override
    public Observable<CommentResponse> getComment(String songId) {
        return mApiHelper.getComment(songId);
    }

    @Override
    public Observable<GigDoneResponse> getDoneGig(String timeStamp) {
        return mApiHelper.getDoneGig(timeStamp);
    }

    @Override
    public Observable<NearestGigSearchResponse> getExactSearch(String search) {
        // Exact search returns NearestGigSearchResponse, a different type from the
        // NearestGigResponse of getSearchGig and getNearestGig.
        return mApiHelper.getExactSearch(search);
    }

    @Override
    public void setUserAgent() {
        // Takes no value, so what gets stored as the user agent is decided inside
        // PreferencesHelper; getUserAgent reads it back.
        mPreferencesHelper.setUserAgent();
    }

    @Override
    public String getUserAgent() {
        return mPreferencesHelper.getUserAgent();
    }

    @Override
    public String getToken() {
        // Goes through getLoginTicket rather than straight to mAuthHelper, so a subclass
        // overriding getLoginTicket also changes getToken; in this class both return the same
        // value.
        return getLoginTicket();
    }



    @Override
    public void setBandId(String bandId) {
        mPreferencesHelper.setBandId(bandId);
    }

    @Override
    public String getBandId() {
        return mPreferencesHelper.getBandId();
    }

    @Override
    public void setLat(String lat){
        // Latitude, longitude and the combined location string are written through three separate
        // calls, and this class does not derive one from another, so callers using both forms must
        // set both.
        mPreferencesHelper.setLat(lat);
    }

    @Override
    public void setLon(String lon){
        mPreferencesHelper.setLon(lon);
    }

    @Override
    public void setLocation(String latLon){
        mPreferencesHelper.setLocation(latLon);
    }

    @Override
    public void setCardNumber(String cardnumber){
        // Card number, expiry, CVC, expiry year, card holder and the isCard marker are each stored
        // as separate strings with no formatting or checking in this class.
        mPreferencesHelper.setCardNumber(cardnumber);
    }

    @Override
    public void setExpDate(String expires){
        mPreferencesHelper.setExpDate(expires);
    }

    @Override
    public void setCvc(String cvc){
        mPreferencesHelper.setCvc(cvc);
    }

    @Override
    public String getLat() {
        return mPreferencesHelper.getLat();
    }

    @Override
    public String getLon() {
        return mPreferencesHelper.getLon();
    }

    @Override
    public String getLocation() {
        return mPreferencesHelper.getLocation();
    }

    @Override
    public String getCardNumber() {
        return mPreferencesHelper.getCardNumber();
    }

    @Override
    public String getExpDate() {
        return mPreferencesHelper.getExpDate();
    }

    @Override
    public String getCvc() {
        return mPreferencesHelper.getCvc();
    }

    @Override
    public void setUsername(String username) {
         mPreferencesHelper.setUsername(username);
    }

    @Override
    public String getUsername() {
        return mPreferencesHelper.getUsername();
    }

    @Override
    public void setProfilePictureLink(String link) {
         mPreferencesHelper.setProfilePictureLink(link);
    }

    @Override
    public String getProfilePictureLink() {
        return mPreferencesHelper.getProfilePictureLink();
    }

    @Override
    public String getCustomerId() {
        return mPreferencesHelper.getCustomerId();
    }

    @Override
    public void setCustomerId(String customerId) {
        mPreferencesHelper.setCustomerId(customerId);
    }

    @Override
    public void setUserFlag(int userFlag){
        // The user flag is the only int setting here; every other stored value is a String except
        // the latest gig date.
        mPreferencesHelper.setUserFlag(userFlag);
    }

    @Override
    public int getUserFlag(){
        return mPreferencesHelper.getUserFlag();
    }

    @Override
    public void acknowledgeAuth(String token) {
        // acknowledgeAuth, revokeAuth and isAuthorized all act on AuthHelper's state rather than
        // on the preference values.
        mAuthHelper.acknowledgeAuth(token);
    }

    @Override
    public void revokeAuth() {
        mAuthHelper.revokeAuth();
    }

    @Override
    public void setLoginTicket(String loginTicket) {
        // Writes the same ticket that getLoginTicket and getToken read back.
        mAuthHelper.setLoginTicket(loginTicket);
    }

    @Override
    public String getLoginTicket() {
        return mAuthHelper.getLoginTicket();
    }

    @Override
    public boolean isAuthorized() {
        return mAuthHelper.isAuthorized();
    }

    @Override
    public void setLatestGigId(String latestGigId) {
         // The latest gig id is stored as a String and its date as a boxed Long millis value,
         // which getLatestGigDate returns as a primitive long.
         mPreferencesHelper.setLatestGigId(latestGigId);
    }

    @Override
    public void setLatestGigDate(Long millis) {
        mPreferencesHelper.setLatestGigDate(millis);
    }

    @Override
    public String getExpYear() {
        return mPreferencesHelper.getExpYear();
    }

    @Override
    public void setExpYear(String expYear) {
         mPreferencesHelper.setExpYear(expYear);
    }

    @Override
    public String getIsCard() {
        return mPreferencesHelper.getIsCard();
    }

    @Override
    public void setIsCard(String isCard) {
        mPreferencesHelper.setIsCard(isCard);
    }

    @Override
    public void setCardHolder(String card_holder) {
         mPreferencesHelper.setCardHolder(card_holder);
    }

    @Override
    public String getCardHolder() {
        return mPreferencesHelper.getCardHolder();
    }

    @Override
    public void setEmail(String email) {
         mPreferencesHelper.setEmail(email);
    }

    @Override
    public String getEmail() {
        return mPreferencesHelper.getEmail();
    }

    @Override
    public void setSpotifyToken(String accessToken) {
         mPreferencesHelper.setSpotifyToken(accessToken);
    }

    @Override
    public String getSpotifyToken() {
        return mPreferencesHelper.getSpotifyToken();
    }

    @Override
    public void setFanId(String id) {
         mPreferencesHelper.setFanId(id);
    }

    @Override
    public String getFanId() {
        return mPreferencesHelper.getFanId();
    }

    @Override
    public void setSelectedLat(String lat) {
        // Selected latitude and longitude use their own PreferencesHelper methods, separate from
        // setLat and setLon, so the two pairs are set independently.
        mPreferencesHelper.setSelectedLat(lat);
    }

    @Override
    public String getSelectedLat() {
        return mPreferencesHelper.getSelectedLat();
    }

    @Override
    public void setSelectedLon(String lon) {
        mPreferencesHelper.setSelectedLon(lon);
    }

    @Override
    public String getSelectedLon() {
        return mPreferencesHelper.getSelectedLon();
    }

    @Override
    public void setBandName(String bandName) {
        // The band name is stored apart from the band id, so changing one here does not update the
        // other.
        mPreferencesHelper.setBandName(bandName);
    }

    @Override
    public String getBandName() {
        return mPreferencesHelper.getBandName();
    }

    @Override
    public void setNotif(String push) {
        mPreferencesHelper.setNotif(push);
    }

    @Override
    public String getNotif() {
        return mPreferencesHelper.getNotif();
    }

    @Override
    public void setCameraPosition(String cameraPosition) {
        // Camera position and zoom level are kept as strings, and no parsing into numbers happens
        // in this class.
        mPreferencesHelper.setCameraPosition(cameraPosition);
    }

    @Override
    public String getCameraPosition() {
        return mPreferencesHelper.getCameraPosition();
    }

    @Override
    public String getlatestGigId() {
        // The lowercase l in getlatestGigId comes from the DataManager method it overrides, so the
        // spelling must stay for the override to compile.
        return mPreferencesHelper.getlatestGigId();
    }

    @Override
    public long getLatestGigDate() {
        return mPreferencesHelper.getLatestGigDate();
    }

    @Override
    public void setAutoUsername(String username) {
        // The auto username is a separate stored value from both the username and the remembered
        // username.
        mPreferencesHelper.setAutoUsername(username);
    }

    @Override
    public String getAutoUsername() {
        return mPreferencesHelper.getAutoUsername();
    }

    @Override
    public void setSongReset(String songReset) {
        // This local song-reset value is separate from the server call patchResetSong, and neither
        // updates the other here.
        mPreferencesHelper.setSongReset(songReset);
    }

    @Override
    public String getSongReset() {
        return mPreferencesHelper.getSongReset();
    }

    @Override
    public void setSaveLocation(String locationSave) {
        mPreferencesHelper.setSaveLocation(locationSave);
    }

    @Override
    public String getSaveLocation() {
        return mPreferencesHelper.getSaveLocation();
    }

    @Override
    public void setRememberUsername(String username) {
        // Remembered username, password and the remember-me marker are three separate strings,
        // stored exactly as given, so writing or clearing them is up to callers.
        mPreferencesHelper.setRememberUsername(username);
    }

    @Override
    public String getRememberUsername() {
        return mPreferencesHelper.getRememberUsername();
    }

    @Override
    public void setRememberPassword(String password) {
        mPreferencesHelper.setRememberPassword(password);
    }

    @Override
    public String getRememberPassword() {
        return mPreferencesHelper.getRememberPassword();
    }

    @Override
    public void setRememberMe(String rememberMe) {
        mPreferencesHelper.setRememberMe(rememberMe);
    }

    @Override
    public String getRememberMe() {
        return mPreferencesHelper.getRememberMe();
    }

    @Override
    public void setFirstMap(String firstMap) {
        // The first-map marker is a String rather than a boolean, so its meaning depends on the
        // values callers agree to write.
        mPreferencesHelper.setFirstMap(firstMap);
    }

    @Override
    public String getFirstMap() {
        return mPreferencesHelper.getFirstMap();
    }

    @Override
    public void setZoomLevel(String zoomLevel) {
        mPreferencesHelper.setZoomLevel(zoomLevel);
    }

    @Override
    public String getZoomLevel() {
        return mPreferencesHelper.getZoomLevel();
    }


}
