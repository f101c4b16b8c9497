/*
 * Builds and returns one HTTP request per ApiHelper call, using Rx2AndroidNetworking against the
 * app's backend and, for song lookup, two external music catalogues. Each method follows the same
 * chain: pick a verb and URL template, fill each {name} placeholder through addPathParameter
 * (including those in the query string), attach the headers from the injected ApiHeader, and
 * optionally serialize a request model to a JSON body through JsonUtils. The chain ends in
 * getObjectObservable, which parses the response body into the given model class. Nothing here
 * subscribes, so callers decide when a request runs and on which scheduler. The only shared state
 * is the single ApiHeader instance.
 */
package com.vellavio.client.data.network;

import com.rx2androidnetworking.Rx2AndroidNetworking;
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
import com.vellavio.client.di.globalMethods.ConvertTimeStamp;
import com.vellavio.client.utils.JsonUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Stateless apart from the header source, so one instance can serve every screen that needs the
 * API.
 */
public class AppApiHelper implements ApiHelper {

    /**
     * Header source read by every backend request. It is assigned once in the constructor and
     * never replaced here.
     */
    private ApiHeader mApiHeader;

    /**
     * Receives its ApiHeader through javax.inject, so the dependency graph decides which header
     * instance all requests share.
     */
    @Inject
    public AppApiHelper(ApiHeader apiHeader) {
        this.mApiHeader = apiHeader;
    }

    /**
     * Returns the same ApiHeader instance that the request methods read their headers from.
     */
    @Override
    public ApiHeader getApiHeader() {
        return mApiHeader;
    }

    /**
     * Sign-up is the one POST whose URL depends on the body: the flag from
     * signUpRequest.accountInfo picks the final path segment, and the whole request is also sent
     * as JSON. For example, a flag of "band" yields .../signup/band. A null accountInfo throws
     * before any request is built.
     */
    @Override
    public Observable<SignUpResponse> callSignUp(SignUpRequest signUpRequest) {
        return Rx2AndroidNetworking.post("https://api.gig-requests.example/api/v1/signup/{flag}")
                .addPathParameter("flag", signUpRequest.accountInfo.getFlag())
                .addHeaders(mApiHeader.get())
                .addJSONObjectBody(JsonUtils.convertToJsonObject(signUpRequest))
                .build()
                .getObjectObservable(SignUpResponse.class);
    }

    /**
     * Posts the credentials model as JSON. The LoginResponse parsed here is the same class that
     * getSwitchLink returns.
     */
    @Override
    public Observable<LoginResponse> callLogin(LoginRequest loginRequest) {
        return Rx2AndroidNetworking.post("https://api.gig-requests.example/api/v1/login")
                .addHeaders(mApiHeader.get())
                .addJSONObjectBody(JsonUtils.convertToJsonObject(loginRequest))
                .build()
                .getObjectObservable(LoginResponse.class);
    }

    /**
     * Posts the full gig model as JSON to the bands gigs path and parses the reply as
     * CreateGigResponse.
     */
    @Override
    public Observable<CreateGigResponse> callCreateGig(CreateGigRequest createGigRequest) {
        return Rx2AndroidNetworking.post("https://api.gig-requests.example/api/v1/bands/gigs")
                .addHeaders(mApiHeader.get())
                .addJSONObjectBody(JsonUtils.convertToJsonObject(createGigRequest))
                .build()
                .getObjectObservable(CreateGigResponse.class);
    }

    /**
     * The time stamp and zone are taken from ConvertTimeStamp at call time and substituted into
     * the query-string placeholders. With bandId "b7", the URL becomes
     * .../bands/schedule/b7?date_time_stamp=<iso>&time_zone=<zone>, filled from ConvertTimeStamp.
     */
    @Override
    public Observable<ScheduleResponse> getBandSchedule(String bandId, String date) {
        return Rx2AndroidNetworking.get("https://api.gig-requests.example/api/v1/bands/schedule/{band_id}?date_time_stamp={date_time_stamp}&time_zone={time_zone}")
                .addPathParameter("band_id", bandId)
                .addPathParameter("date_time_stamp", ConvertTimeStamp.getIsoForApi())
                .addPathParameter("time_zone", ConvertTimeStamp.getTimeZoneId())
                .addHeaders(mApiHeader.get())
                .build()
                .getObjectObservable(ScheduleResponse.class);
    }

    /**
     * Performs a GET on a fixed path, sending headers only, with no body and no placeholders. The
     * reply is parsed as SongResponse.
     */
    @Override
    public Observable<SongResponse> getSongs(String bandId) {
        return Rx2AndroidNetworking.get("https://api.gig-requests.example/api/v1/bands/songs")
                .addHeaders(mApiHeader.get())
                .build()
                .getObjectObservable(SongResponse.class);
    }

    /**
     * Uses the same path as getSongs. The POST verb and the JSON body of the AddSongRequest are
     * what make this an add rather than a list.
     */
    @Override
    public Observable<BaseValue> addSong(String gigId, AddSongRequest addSongRequest) {
        return Rx2AndroidNetworking.post("https://api.gig-requests.example/api/v1/bands/songs")
                .addHeaders(mApiHeader.get())
                .addJSONObjectBody(JsonUtils.convertToJsonObject(addSongRequest))
                .build()
                .getObjectObservable(BaseValue.class);
    }

    /**
     * Calls the band's song-request endpoint without a gig filter. getUpcomingRequestUser hits the
     * same path with a gig_id query and parses the result into a different class.
     */
    @Override
    public Observable<UpcomingRequestedSongResponse> getUpcomingRequests(String bandId) {
        return Rx2AndroidNetworking.get("https://api.gig-requests.example/api/v1/bands/song_requests/{band_id}")
                .addPathParameter("band_id", bandId)
                .addHeaders(mApiHeader.get())
                .build()
                .getObjectObservable(UpcomingRequestedSongResponse.class);
    }

    /**
     * Sends a parameterless GET. Only the headers travel with it, and the reply is parsed as
     * PopularRequestResponse.
     */
    @Override
    public Observable<PopularRequestResponse> getPopularRequest() {
        return Rx2AndroidNetworking.get("https://api.gig-requests.example/api/v1/bands/popular_requests")
                .addHeaders(mApiHeader.get())
                .build()
                .getObjectObservable(PopularRequestResponse.class);
    }

    /**
     * Longitude fills the first path segment and latitude the second, so swapping the arguments
     * swaps the segments. Time stamp and zone come from ConvertTimeStamp, as in getBandSchedule.
     */
    @Override
    public Observable<NearestGigResponse> getNearestGig(String longitude, String lattitude, String date) {
        return Rx2AndroidNetworking.get("https://api.gig-requests.example/api/v1/bands/schedule/{long}/{latt}?date_time_stamp={date_time_stamp}&time_zone={time_zone}")
                .addHeaders(mApiHeader.get())
                .addPathParameter("long", longitude)
                .addPathParameter("latt", lattitude)
                .addPathParameter("date_time_stamp", ConvertTimeStamp.getIsoForApi())
                .addPathParameter("time_zone", ConvertTimeStamp.getTimeZoneId())
                .build()
                .getObjectObservable(NearestGigResponse.class);
    }

    /**
     * Substitutes the gig id into the final path segment and parses the reply as
     * GigDetailsResponse.
     */
    @Override
    public Observable<GigDetailsResponse> getGigDetails(String id) {
        return Rx2AndroidNetworking.get("https://api.gig-requests.example/api/v1/bands/gig_details/{gig_id}")
                .addHeaders(mApiHeader.get())
                .addPathParameter("gig_id", id)
                .build()
                .getObjectObservable(GigDetailsResponse.class);
    }

    /**
     * Unlike most endpoints, this one carries the gig id in the middle of the path. For example,
     * gig "g3" gives .../bands/g3/songs.
     */
    @Override
    public Observable<RequestSongResponse> getRequestSong(String id) {
        return Rx2AndroidNetworking.get("https://api.gig-requests.example/api/v1/bands/{gig_id}/songs")
                .addHeaders(mApiHeader.get())
                .addPathParameter("gig_id", id)
                .build()
                .getObjectObservable(RequestSongResponse.class);
    }

    /**
     * Combines a path placeholder with a JSON body: the gig id fills the URL, and the
     * UpvoteRequest is serialized as the body.
     */
    @Override
    public Observable<BaseValue> upvoteSong(String gigId, UpvoteRequest upvoteRequest) {
        return Rx2AndroidNetworking.post("https://api.gig-requests.example/api/v1/users/request_songs/{gig_id}")
                .addHeaders(mApiHeader.get())
                .addPathParameter("gig_id", gigId)
                .addJSONObjectBody(JsonUtils.convertToJsonObject(upvoteRequest))
                .build()
                .getObjectObservable(BaseValue.class);
    }

    /**
     * Shares its path with getUpcomingRequests but also fills gig_id in the query. With band "b1"
     * and gig "g2", the URL becomes .../song_requests/b1?gig_id=g2.
     */
    @Override
    public Observable<UpcomingRequestResponse> getUpcomingRequestUser(String bandId, String gigId) {
        return Rx2AndroidNetworking.get("https://api.gig-requests.example/api/v1/bands/song_requests/{band_id}?gig_id={gig_id}")
                .addHeaders(mApiHeader.get())
                .addPathParameter("band_id", bandId)
                .addPathParameter("gig_id", gigId)
                .build()
                .getObjectObservable(UpcomingRequestResponse.class);
    }

    /**
     * Adding a favorite is sent as a PATCH with the request model as JSON. The reply is read only
     * as the generic BaseValue.
     */
    @Override
    public Observable<BaseValue> addFavoriteBand(AddFavoriteBandRequest addFavoriteBandRequest) {
        return Rx2AndroidNetworking.patch("https://api.gig-requests.example/api/v1/users/favorite_bands")
                .addHeaders(mApiHeader.get())
                .addJSONObjectBody(JsonUtils.convertToJsonObject(addFavoriteBandRequest))
                .build()
                .getObjectObservable(BaseValue.class);
    }

    /**
     * GetFavoriteBandResponse is also the class that getSearchBand parses into, so both screens
     * share one response shape.
     */
    @Override
    public Observable<GetFavoriteBandResponse> getFavoriteBands() {
        return Rx2AndroidNetworking.get("https://api.gig-requests.example/api/v1/users/favorites")
                .addHeaders(mApiHeader.get())
                .build()
                .getObjectObservable(GetFavoriteBandResponse.class);
    }

    /**
     * Posts the support message model as JSON. The reply is read as the generic BaseValue.
     */
    @Override
    public Observable<BaseValue> contactSupport(ContactSupportRequest contactSupportRequest) {
        return Rx2AndroidNetworking.post("https://api.gig-requests.example/api/v1/user/contact/support")
                .addHeaders(mApiHeader.get())
                .addJSONObjectBody(JsonUtils.convertToJsonObject(contactSupportRequest))
                .build()
                .getObjectObservable(BaseValue.class);
    }

    /**
     * Tipping a song uses PATCH while tipping a band uses POST. Both replies are parsed into
     * TipBandResponse.
     */
    @Override
    public Observable<TipBandResponse> patchTipSong(TipSongRequest tipSongRequest) {
        return Rx2AndroidNetworking.patch("https://api.gig-requests.example/api/v1/users/tip_song")
                .addHeaders(mApiHeader.get())
                .addJSONObjectBody(JsonUtils.convertToJsonObject(tipSongRequest))
                .build()
                .getObjectObservable(TipBandResponse.class);
    }

    /**
     * Posts the tip model as JSON to the band-tip path. The reply is parsed into the same class as
     * patchTipSong.
     */
    @Override
    public Observable<TipBandResponse> postTipBand(TipBandRequest tipBandRequest) {
        return Rx2AndroidNetworking.post("https://api.gig-requests.example/api/v1/users/tip_band")
                .addHeaders(mApiHeader.get())
                .addJSONObjectBody(JsonUtils.convertToJsonObject(tipBandRequest))
                .build()
                .getObjectObservable(TipBandResponse.class);
    }

    /**
     * Sends the edited profile as a JSON PATCH and parses the updated account as ProfileResponse.
     */
    @Override
    public Observable<ProfileResponse> patchUpdateProfile(ProfileRequest profileRequest) {
        return Rx2AndroidNetworking.patch("https://api.gig-requests.example/api/v1/update_account")
                .addHeaders(mApiHeader.get())
                .addJSONObjectBody(JsonUtils.convertToJsonObject(profileRequest))
                .build()
                .getObjectObservable(ProfileResponse.class);
    }

    /**
     * Reads the band-side tip history, with no parameters beyond the headers.
     */
    @Override
    public Observable<TipHistoryBandResponse> getTipHistoryBand() {
        return Rx2AndroidNetworking.get("https://api.gig-requests.example/api/v1/band/tip_history")
                .addHeaders(mApiHeader.get())
                .build()
                .getObjectObservable(TipHistoryBandResponse.class);
    }

    /**
     * Is the user-side counterpart of getTipHistoryBand: it uses a different path and parses into
     * TipHistoryUserResponse.
     */
    @Override
    public Observable<TipHistoryUserResponse> getTipHistoryUser() {
        return Rx2AndroidNetworking.get("https://api.gig-requests.example/api/v1/users/tip_history")
                .addHeaders(mApiHeader.get())
                .build()
                .getObjectObservable(TipHistoryUserResponse.class);

    }

    /**
     * Deletion is expressed as a PATCH with no body. The gig is identified only by the id
     * placeholder.
     */
    @Override
    public Observable<BaseValue> patchDeleteGig(String gigId) {
        return Rx2AndroidNetworking.patch("https://api.gig-requests.example/api/v1/bands/delete/gig_details/{gig_id}")
                .addPathParameter("gig_id", gigId)
                .addHeaders(mApiHeader.get())
                .build()
                .getObjectObservable(BaseValue.class);
    }

    /**
     * Uses the update path that mirrors patchDeleteGig and adds the UpdateGigRequest as the JSON
     * body.
     */
    @Override
    public Observable<BaseValue> patchUpdateGig(String gigId, UpdateGigRequest updateGigRequest) {
        return Rx2AndroidNetworking.patch("https://api.gig-requests.example/api/v1/bands/update/gig_details/{gig_id}")
                .addPathParameter("gig_id", gigId)
                .addHeaders(mApiHeader.get())
                .addJSONObjectBody(JsonUtils.convertToJsonObject(updateGigRequest))
                .build()
                .getObjectObservable(BaseValue.class);
    }

    /**
     * Marks attendance with a body-less PATCH keyed by the gig id in the path.
     */
    @Override
    public Observable<BaseValue> patchAttendGig(String gigId) {
        return Rx2AndroidNetworking.patch("https://api.gig-requests.example/api/v1/users/attendees/{gig_id}")
                .addPathParameter("gig_id", gigId)
                .addHeaders(mApiHeader.get())
                .build()
                .getObjectObservable(BaseValue.class);
    }

    /**
     * Deletes the song with a body-less PATCH. The song id fills the last path segment.
     */
    @Override
    public Observable<BaseValue> patchDeleteSong(String songId) {
        return Rx2AndroidNetworking.patch("https://api.gig-requests.example/api/v1/bands/delete/song/{song_id}")
                .addPathParameter("song_id", songId)
                .addHeaders(mApiHeader.get())
                .build()
                .getObjectObservable(BaseValue.class);
    }

    /**
     * The arguments come in the order body then id, the reverse of patchUpdateGig, so the song id
     * must be the second argument.
     */
    @Override
    public Observable<BaseValue> patchUpdateSong(UpdateSongRequest song, String songId) {
        return Rx2AndroidNetworking.patch("https://api.gig-requests.example/api/v1/bands/update/song/{song_id}")
                .addPathParameter("song_id", songId)
                .addHeaders(mApiHeader.get())
                .addJSONObjectBody(JsonUtils.convertToJsonObject(song))
                .build()
                .getObjectObservable(BaseValue.class);
    }

    /**
     * Fetches the current user's requested songs. The user is never named in the URL, so the
     * request depends only on the headers.
     */
    @Override
    public Observable<RequestedSongResponse> getRequestedSong() {
        return Rx2AndroidNetworking.get("https://api.gig-requests.example/api/v1/users/requested_songs")
                .addHeaders(mApiHeader.get())
                .build()
                .getObjectObservable(RequestedSongResponse.class);
    }

    /**
     * Removal is a separate PATCH path from addFavoriteBand, not the same path with another verb.
     */
    @Override
    public Observable<BaseValue> patchUnfavoriteBand(UnfavoriteBandRequest unfavoriteBandRequest) {
        return Rx2AndroidNetworking.patch("https://api.gig-requests.example/api/v1/users/unfavorite")
                .addHeaders(mApiHeader.get())
                .addJSONObjectBody(JsonUtils.convertToJsonObject(unfavoriteBandRequest))
                .build()
                .getObjectObservable(BaseValue.class);
    }


    /**
     * Reads stored payment information with a header-only GET.
     */
    @Override
    public Observable<PaymentInfoResponse> getPaymentInfo() {
        return Rx2AndroidNetworking.get("https://api.gig-requests.example/api/v1/payment_info")
                .addHeaders(mApiHeader.get())
                .build()
                .getObjectObservable(PaymentInfoResponse.class);
    }

    /**
     * Sends the payment changes as a JSON PATCH and reads the reply as BaseValue.
     */
    @Override
    public Observable<BaseValue> patchUpdatePayment(UpdatePaymentRequest updatePaymentRequest) {
        return Rx2AndroidNetworking.patch("https://api.gig-requests.example/api/v1/update_payment")
                .addHeaders(mApiHeader.get())
                .addJSONObjectBody(JsonUtils.convertToJsonObject(updatePaymentRequest))
                .build()
                .getObjectObservable(BaseValue.class);
    }

    /**
     * Sends the reset request as a JSON PATCH to the forgot-password path.
     */
    @Override
    public Observable<BaseValue> patchForgotPassword(ForgotPasswordRequest forgotPasswordRequest) {
        return Rx2AndroidNetworking.patch("https://api.gig-requests.example/api/v1/forgot_password")
                .addHeaders(mApiHeader.get())
                .addJSONObjectBody(JsonUtils.convertToJsonObject(forgotPasswordRequest))
                .build()
                .getObjectObservable(BaseValue.class);
    }

    /**
     * Flags one song as now playing. The song id fills the path and no body is sent.
     */
    @Override
    public Observable<BaseValue> patchNowPlaying(String songId) {
        return Rx2AndroidNetworking.patch("https://api.gig-requests.example/api/v1/band/now_playing/{song_id}")
                .addHeaders(mApiHeader.get())
                .addPathParameter("song_id", songId)
                .build()
                .getObjectObservable(BaseValue.class);
    }

    /**
     * Removes the card with a body-less PATCH and parses the reply as DeletePaymentResponse.
     */
    @Override
    public Observable<DeletePaymentResponse> patchDeleteCard() {
        return Rx2AndroidNetworking.patch("https://api.gig-requests.example/api/v1/delete_payment")
                .addHeaders(mApiHeader.get())
                .build()
                .getObjectObservable(DeletePaymentResponse.class);
    }

    /**
     * Saving a card is a POST with the card model as JSON. Its reply is parsed into the same
     * DeletePaymentResponse class that patchDeleteCard uses.
     */
    @Override
    public Observable<DeletePaymentResponse> postSaveCard(SavePaymentRequest savePaymentRequest) {
        return Rx2AndroidNetworking.post("https://api.gig-requests.example/api/v1/add_payment")
                .addHeaders(mApiHeader.get())
                .addJSONObjectBody(JsonUtils.convertToJsonObject(savePaymentRequest))
                .build()
                .getObjectObservable(DeletePaymentResponse.class);
    }

    /**
     * Reads a band's public details through the users path, keyed by the band id placeholder.
     */
    @Override
    public Observable<BandDetailsResponse> getBandDetails(String bandId) {
        return Rx2AndroidNetworking.get("https://api.gig-requests.example/api/v1/users/band_details/{band_id}")
                .addPathParameter("band_id", bandId)
                .addHeaders(mApiHeader.get())
                .build()
                .getObjectObservable(BandDetailsResponse.class);
    }

    /**
     * Sends the band description model as a JSON PATCH to the about-band path.
     */
    @Override
    public Observable<BaseValue> patchAboutBand(UpdateBandRequest updateBandRequest) {
        return Rx2AndroidNetworking.patch("https://api.gig-requests.example/api/v1/band/about_band")
                .addHeaders(mApiHeader.get())
                .addJSONObjectBody(JsonUtils.convertToJsonObject(updateBandRequest))
                .build()
                .getObjectObservable(BaseValue.class);
    }


    /**
     * Shares its v2 search path template with getSearchBand. This version adds the time stamp and
     * zone from ConvertTimeStamp and parses into NearestGigResponse, the same class as
     * getNearestGig.
     */
    @Override
    public Observable<NearestGigResponse> getSearchGig(String flag, String search, String date) {
        return Rx2AndroidNetworking.get("https://api.gig-requests.example/api/v2/users/search/{flag}/{search}?date_time_stamp={date_time_stamp}&time_zone={time_zone}")
                .addHeaders(mApiHeader.get())
                .addPathParameter("flag", flag)
                .addPathParameter("search", search)
                .addPathParameter("date_time_stamp", ConvertTimeStamp.getIsoForApi())
                .addPathParameter("time_zone", ConvertTimeStamp.getTimeZoneId())
                .build()
                .getObjectObservable(NearestGigResponse.class);
    }

    /**
     * Fills only the flag and search segments, with no time query, and parses the same path's
     * reply into GetFavoriteBandResponse.
     */
    @Override
    public Observable<GetFavoriteBandResponse> getSearchBand(String flag, String search) {
        return Rx2AndroidNetworking.get("https://api.gig-requests.example/api/v2/users/search/{flag}/{search}")
                .addPathParameter("flag", flag)
                .addPathParameter("search", search)
                .addHeaders(mApiHeader.get())
                .build()
                .getObjectObservable(GetFavoriteBandResponse.class);
    }

    /**
     * Puts the search text into the exact-match search path and parses the reply into
     * NearestGigSearchResponse.
     */
    @Override
    public Observable<NearestGigSearchResponse> getExactSearch(String search) {
        return Rx2AndroidNetworking.get("https://api.gig-requests.example//api/v2/exact_users/search/{search}")
                .addHeaders(mApiHeader.get())
                .addPathParameter("search", search)
                .build()
                .getObjectObservable(NearestGigSearchResponse.class);
    }

    /**
     * Logs out with a body-less PATCH. Any session state is carried only by the headers.
     */
    @Override
    public Observable<BaseValue> patchLogout() {
        return Rx2AndroidNetworking.patch("https://api.gig-requests.example/api/v1/logout")
                .addHeaders(mApiHeader.get())
                .build()
                .getObjectObservable(BaseValue.class);
    }

    /**
     * Sends the location model as a JSON PATCH to the save-location path.
     */
    @Override
    public Observable<BaseValue> patchSaveLocation(LocationSaveRequest locationSaveRequest){
        return Rx2AndroidNetworking.patch("https://api.gig-requests.example/api/v1/users/save_location")
                .addHeaders(mApiHeader.get())
                .addJSONObjectBody(JsonUtils.convertToJsonObject(locationSaveRequest))
                .build()
                .getObjectObservable(BaseValue.class);
    }

    /**
     * Push notification preferences are sent to the account-settings path as a JSON PATCH.
     */
    @Override
    public Observable<BaseValue> patchPushNotif(PushNotifRequest pushNotifRequest){
        return Rx2AndroidNetworking.patch("https://api.gig-requests.example/api/v1/account_setting")
                .addHeaders(mApiHeader.get())
                .addJSONObjectBody(JsonUtils.convertToJsonObject(pushNotifRequest))
                .build()

                .getObjectObservable(BaseValue.class);
    }

    /**
     * The id is compared without first checking for null, so a null id throws before any request
     * is built. For example, id "g9" takes the second branch and yields .../reset_songs?gig_id=g9.
     */
    @Override
    public Observable<BaseValue> patchResetSong(String id){
         // "0" resets all songs, any other id resets only that gig's songs
         if (id.equalsIgnoreCase("0"))
             return Rx2AndroidNetworking.patch("https://api.gig-requests.example/api/v1/band/reset_songs")
                .addHeaders(mApiHeader.get())
                .build()
                .getObjectObservable(BaseValue.class);
         else
             return Rx2AndroidNetworking.patch("https://api.gig-requests.example/api/v1/band/reset_songs?gig_id={gig_id}")
                     .addHeaders(mApiHeader.get())
                     .addPathParameter("gig_id", id)
                     .build()
                     .getObjectObservable(BaseValue.class);
    }

    /**
     * Posts the account model as JSON to the switch-create path. The reply is read only as
     * BaseValue.
     */
    @Override
    public Observable<BaseValue> postSwitchAccount(AccountRequest accountRequest){
        return Rx2AndroidNetworking.post("https://api.gig-requests.example/api/v1/users/switch_create")
                .addHeaders(mApiHeader.get())
                .addJSONObjectBody(JsonUtils.convertToJsonObject(accountRequest))
                .build()
                .getObjectObservable(BaseValue.class);
    }

    /**
     * Lists the accounts available for switching, parsed as SwitchAccountResponse.
     */
    @Override
    public Observable<SwitchAccountResponse> getSwitchAccount() {
        return Rx2AndroidNetworking.get("https://api.gig-requests.example/api/v1/users/switch_get")
                .addHeaders(mApiHeader.get())
                .build()
                .getObjectObservable(SwitchAccountResponse.class);
    }

    /**
     * Linking to another account returns a LoginResponse, the same shape that callLogin parses,
     * for the account named by the id placeholder.
     */
    @Override
    public Observable<LoginResponse> getSwitchLink(String id) {
        return Rx2AndroidNetworking.get("https://api.gig-requests.example/api/v1/users/switch_link/{_id}")
                .addHeaders(mApiHeader.get())
                .addPathParameter("_id", id)
                .build()
                .getObjectObservable(LoginResponse.class);
    }

    /**
     * Unlinks the account named by the id placeholder with a body-less PATCH.
     */
    @Override
    public Observable<BaseValue> patchSwitchUnlink(String id) {
        return Rx2AndroidNetworking.patch("https://api.gig-requests.example/api/v1/users/switch_unlink/{_id}")
                .addHeaders(mApiHeader.get())
                .addPathParameter("_id", id)
                .build()
                .getObjectObservable(BaseValue.class);
    }

    /**
     * This and getLastSongSearch are the only methods that attach no ApiHeader, since they call
     * public music catalogues rather than the backend. The search text replaces {song} inside the
     * query expression, and the reply is parsed as SongSearchResponse.
     */
    @Override
    public Observable<SongSearchResponse> getSongSearch(String search) {
        return Rx2AndroidNetworking.get("http://musicbrainz.org/ws/2/release/?query=release:{song}&fmt=json")
                .addPathParameter("song", search)
                .build()
                .getObjectObservable(SongSearchResponse.class);

    }

    /**
     * The key is joined into the URL string directly, while the track name is appended through
     * addQueryParameter. Both catalogue searches parse into the same SongSearchResponse class.
     */
    @Override
    public Observable<SongSearchResponse> getLastSongSearch(String search, String key) {
        return Rx2AndroidNetworking.get("http://ws.audioscrobbler.com/2.0/?method=track.search&api_key=" + key + "&format=json")
                .addQueryParameter("track", search)
                .build()
                .getObjectObservable(SongSearchResponse.class);
    }

    /**
     * Sends the password change model as a JSON PATCH and reads the reply as BaseValue.
     */
    @Override
    public Observable<BaseValue> patchChangePassword(ChangePasswordRequest changePasswordRequest) {
        return Rx2AndroidNetworking.patch("https://api.gig-requests.example/api/v1/change_password")
                .addHeaders(mApiHeader.get())
                .addJSONObjectBody(JsonUtils.convertToJsonObject(changePasswordRequest))
                .build()
                .getObjectObservable(BaseValue.class);
    }

    /**
     * Reads the comments attached to one song, keyed by the song id placeholder.
     */
    @Override
    public Observable<CommentResponse> getComment(String songId) {
        return Rx2AndroidNetworking.get("https://api.gig-requests.example/api/v1/band/song_comments/{song_id}")
                .addPathParameter("song_id", songId)
                .addHeaders(mApiHeader.get())
                .build()
                .getObjectObservable(CommentResponse.class);
    }

    /**
     * Time stamp and zone in the query come from ConvertTimeStamp at call time, as in the other
     * time-filtered searches. The reply is parsed as GigDoneResponse.
     */
    @Override
    public Observable<GigDoneResponse> getDoneGig(String time_stamp) {
        return Rx2AndroidNetworking.get("https://api.gig-requests.example/api/v2/bands/search/done_gigs?date_time_stamp={date_time_stamp}&time_zone={time_zone}")
                .addHeaders(mApiHeader.get())
                .addPathParameter("date_time_stamp", ConvertTimeStamp.getIsoForApi())
                .addPathParameter("time_zone", ConvertTimeStamp.getTimeZoneId())
                .build()
                .getObjectObservable(GigDoneResponse.class);
    }
}
