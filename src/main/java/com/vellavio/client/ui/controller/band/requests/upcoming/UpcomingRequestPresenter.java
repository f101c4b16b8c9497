/*
 * Connects the upcoming-requests view to DataManager. Each request method starts one API call
 * through doApiCallForResponse and passes an AppApiCallback. On success, the callback casts the
 * untyped response to the model that call returns and hands it, or just its message, to the
 * matching view method. On failure it forwards the message. Every callback runs its super method
 * first and then calls getMvpView() without checking it.
 */
package com.vellavio.client.ui.controller.band.requests.upcoming;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.data.network.model.Comment.CommentResponse;
import com.vellavio.client.data.network.model.GigDetails.GigDoneResponse;
import com.vellavio.client.data.network.model.UpcomingRequests.UpcomingRequestResponse;
import com.vellavio.client.data.network.model.UpcomingRequests.UpcomingRequestedSongResponse;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class UpcomingRequestPresenter<V extends UpcomingRequestMvpView> extends BasePresenter<V>
        implements UpcomingRequestMvpPresenter<V> {
    /**
     * Built by UpcomingRequestPresenter_Factory; all three dependencies go straight to
     * BasePresenter.
     */
    @Inject
    public UpcomingRequestPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getUpcomingRequests(String bandId) {
        // Requests are fetched by the stored band id; the bandId argument is not used.
        String id = getDataManager().getBandId();
        // The success cast assumes this call yields an UpcomingRequestedSongResponse; any other
        // type throws ClassCastException inside the callback.
        doApiCallForResponse(getDataManager().getUpcomingRequests(id), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                getMvpView().getUpcomingRequestsSuccessful((UpcomingRequestedSongResponse) response);
            }
            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                getMvpView().getUpcomingRequestFailed(message);
            }
        });
    }

    @Override
    public void getUpcomingRequestUser(String bandId, String gigId) {
        // Unlike getUpcomingRequests, both arguments are passed through. The result comes back as
        // UpcomingRequestResponse, but failures still go to the shared getUpcomingRequestFailed.
        doApiCallForResponse(getDataManager().getUpcomingRequestUser(bandId, gigId), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                getMvpView().getUpcomingRequestUserSuccessful((UpcomingRequestResponse) response);
            }
            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                getMvpView().getUpcomingRequestFailed(message);
            }
        });
    }

    @Override
    public void patchNowPlaying(String songId) {
        doApiCallForResponse(getDataManager().patchNowPlaying(songId), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                // Only the message of the BaseValue response reaches the view. A failure has no
                // dedicated view method, so it uses the general request-failure callback.
                String message = ((BaseValue) response).getMessage();
                getMvpView().patchNowPlayingSuccess(message);
            }
            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                getMvpView().getUpcomingRequestFailed(message);
            }
        });
    }

    /**
     * Returns DataManager's stored username; no separate band name is read.
     */
    @Override
    public String getBandName() {
        return getDataManager().getUsername();
    }

    @Override
    public void patchResetSong(String gigId) {
        // Sends the reset for gigId. Success and failure each have their own view method, and both
        // pass on only a message string.
        doApiCallForResponse(getDataManager().patchResetSong(gigId), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                String message = ((BaseValue) response).getMessage();
                getMvpView().patchResetSuccess(message);
            }
            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                getMvpView().patchResetFailed(message);
            }
        });
    }

    @Override
    public void getGigReset(String timeStamp) {
        // The call made is DataManager.getDoneGig with the timestamp, and its response is cast to
        // GigDoneResponse for the view.
        doApiCallForResponse(getDataManager().getDoneGig(timeStamp), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                getMvpView().getGigResetSuccess((GigDoneResponse) response);
            }
            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                getMvpView().getGigResetFailed(message);
            }
        });
    }

    @Override
    public void getComment(String songId) {
        doApiCallForResponse(getDataManager().getComment(songId), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                // The typed CommentResponse goes to the view whole, unlike the patch calls, which
                // pass only a message.
                CommentResponse commentResponse = (CommentResponse) response;
                getMvpView().getCommentSuccess(commentResponse);
            }
            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                getMvpView().getCommentFailed(message);
            }
        });
    }
}
