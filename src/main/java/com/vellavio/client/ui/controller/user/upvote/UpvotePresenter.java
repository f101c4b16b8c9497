/*
 * Presenter behind the upvote screen, working through the DataManager supplied by BasePresenter.
 * getCard returns the stored card flag. addPayment sends the request with patchTipSong through
 * doApiCallForResponse and routes the result to the view's success or failure callback.
 */
package com.vellavio.client.ui.controller.user.upvote;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.TipBand.TipBandResponse;
import com.vellavio.client.data.network.model.TipSong.TipSongRequest;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class UpvotePresenter<V extends UpvoteMvpView> extends BasePresenter<V>
    implements UpvoteMvpPresenter<V> {
  @Inject
  public UpvotePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public String getCard() {
    return getDataManager().getIsCard();
  }

  @Override
  public void addPayment(TipSongRequest tipSongRequest) {
    doApiCallForResponse(getDataManager().patchTipSong(tipSongRequest), new AppApiCallback() {
      @Override
      public void onSuccess(Object response) {
        super.onSuccess(response);
        // The success payload is treated as a TipBandResponse. Its card flag and login ticket are
        // saved before the view is told, so a later getCard sees the new flag.
        TipBandResponse baseValue = (TipBandResponse) response;
        getDataManager().setIsCard(baseValue.value.getCard());
        getDataManager().setLoginTicket(baseValue.value.getToken());
        getMvpView().addPaymentSuccess(baseValue.getMessage());
      }

      @Override
      public void onFailResponse(String message) {
        super.onFailResponse(message);
        // The message may be null; the view then shows its network-failure text instead.
        getMvpView().addPaymentFailed(message);
      }
    });
  }
}
