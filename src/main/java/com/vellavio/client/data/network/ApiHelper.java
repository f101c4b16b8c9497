/*
 * Declares the client's network contract: one method per server operation, each taking ids, search
 * text or a request model and returning an RxJava Observable of a typed response model. Many write
 * operations answer with BaseValue, which holds only a result flag and a message. Read operations
 * answer with richer models, and several of the models shown, such as CommentResponse and
 * GetFavoriteBandResponse, extend BaseValue. So a caller can check the flag and message the same
 * way before using the data.
 */
package com.vellavio.client.data.network;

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

import io.reactivex.Observable;

public interface ApiHelper {

    /**
     * The only member that returns its value directly rather than as an Observable.
     */
    ApiHeader getApiHeader();

    /**
     * getSwitchLink also returns LoginResponse, from a band id alone, so both calls produce the
     * same response shape.
     */
    Observable<LoginResponse> callLogin(LoginRequest request);
     Observable<BaseValue>patchLogout();

     /**
      * postTipBand and patchTipSong take different request types but both answer with
      * TipBandResponse.
      */
     Observable<TipBandResponse>postTipBand(TipBandRequest tipBandRequest);

     Observable<TipBandResponse>patchTipSong(TipSongRequest request);
    /**
     * Returns NearestGigSearchResponse, a different type from the NearestGigResponse of
     * getNearestGig and getSearchGig.
     */
    Observable<NearestGigSearchResponse>getExactSearch(String search);

    Observable<SignUpResponse>callSignUp(SignUpRequest request);

    Observable<SongResponse>getSongs(String bandId);

    /**
     * AddSongRequest holds a list, so one call can add several songs to the gig named by gigId.
     */
    Observable<BaseValue>addSong(String gigId,AddSongRequest addSongRequest);

    Observable<UpcomingRequestedSongResponse>getUpcomingRequests(String bandId);

    Observable<BaseValue>patchNowPlaying(String songId);

    /**
     * Upvotes are keyed by gig id, with the song details carried in the request body.
     */
    Observable<BaseValue>upvoteSong(String gigId,UpvoteRequest upvoteRequest);

    Observable<ProfileResponse>patchUpdateProfile(ProfileRequest profileRequest);

    /**
     * The body comes before the song id here, the reverse of addSong and patchUpdateGig, which
     * take the id first.
     */
    Observable<BaseValue>patchUpdateSong(UpdateSongRequest updateSongRequest,String songId);

    Observable<SongSearchResponse>getSongSearch(String search);

    /**
     * Coordinates and date are Strings, so any number formatting must happen before the call.
     * getSearchGig has the same signature and result type, so the compiler cannot tell a mix-up
     * between the two.
     */
    Observable<NearestGigResponse>getNearestGig(String longitude,String latitude,String date);
    /**
     * getSearchBand takes the same flag and search pair without a date and returns
     * GetFavoriteBandResponse instead.
     */
    Observable<NearestGigResponse>getSearchGig(String flag,String search,String date);
    Observable<GigDetailsResponse>getGigDetails(String gigId);

    Observable<BaseValue>contactSupport(ContactSupportRequest contactSupportRequest);

    /**
     * The timestamp is a String, so the caller must format it before the call.
     */
    Observable<GigDoneResponse>getDoneGig(String timeStamp);

    /**
     * Takes no arguments, as do the tip history, popular request, switch account, favorite band
     * and payment info reads.
     */
    Observable<RequestedSongResponse>getRequestedSong();

   /**
    * Takes both a band id and a gig id and returns UpcomingRequestResponse, unlike
    * getUpcomingRequests, which takes only the band id.
    */
   Observable<UpcomingRequestResponse>getUpcomingRequestUser(String bandId,String gigId);

    Observable<BaseValue>patchChangePassword(ChangePasswordRequest changePasswordRequest);

    Observable<BandDetailsResponse>getBandDetails(String bandId);

    /**
     * Song and gig deletion are keyed only by id and answered with BaseValue, so success is read
     * from its result flag.
     */
    Observable<BaseValue>patchDeleteSong(String songId);

    Observable<BaseValue>patchDeleteGig(String gigId);

    Observable<TipHistoryBandResponse> getTipHistoryBand();

    Observable<TipHistoryUserResponse> getTipHistoryUser();

    Observable<PopularRequestResponse>getPopularRequest();

    Observable<BaseValue>patchForgotPassword(ForgotPasswordRequest forgotPasswordRequest);

    Observable<SwitchAccountResponse>getSwitchAccount();

    Observable<BaseValue>postSwitchAccount(AccountRequest accountRequest);

    /**
     * Takes only a band id and answers with a LoginResponse, the same type that callLogin returns.
     */
    Observable<LoginResponse>getSwitchLink(String bandId);

    Observable<BaseValue>patchSwitchUnlink(String bandId);

    /**
     * Takes the gig id first and the request body second.
     */
    Observable<BaseValue>patchUpdateGig(String gigId, UpdateGigRequest request);
    Observable<BaseValue>patchAboutBand(UpdateBandRequest request);

    /**
     * Adds an API key to the search text of getSongSearch, and both return SongSearchResponse.
     */
    Observable<SongSearchResponse>getLastSongSearch(String search,String key);

    Observable<CommentResponse>getComment(String songId);

    Observable<BaseValue>patchUpdatePayment(UpdatePaymentRequest paymentRequest);

    /**
     * postSaveCard and patchDeleteCard both answer with DeletePaymentResponse, while
     * patchUpdatePayment answers with plain BaseValue.
     */
    Observable<DeletePaymentResponse>postSaveCard(SavePaymentRequest paymentRequest);

    Observable<DeletePaymentResponse>patchDeleteCard();

    Observable<PaymentInfoResponse>getPaymentInfo();

    Observable<BaseValue>patchResetSong(String gigId);

    Observable<RequestSongResponse>getRequestSong(String id);

    Observable<GetFavoriteBandResponse>getFavoriteBands();

    Observable<GetFavoriteBandResponse>getSearchBand(String flag,String search);

    /**
     * AddFavoriteBandRequest holds a list, so several bands can be added in one call.
     * patchUnfavoriteBand removes one band per request.
     */
    Observable<BaseValue>addFavoriteBand(AddFavoriteBandRequest addFavoriteBandRequest);


    /**
     * CreateGigRequest batches gigs under gig_details, and CreateGigResponse adds nothing to
     * BaseValue, so only the flag and message come back.
     */
    Observable<CreateGigResponse> callCreateGig(CreateGigRequest request);
    /**
     * Band id and date both travel as Strings, so any date formatting happens before the call.
     */
    Observable<ScheduleResponse>getBandSchedule(String bandID,String date);
    Observable<BaseValue>patchAttendGig(String gigId);
    Observable<BaseValue>patchUnfavoriteBand(UnfavoriteBandRequest request);
    Observable<BaseValue>patchSaveLocation(LocationSaveRequest request);
    Observable<BaseValue>patchPushNotif(PushNotifRequest request);


}
