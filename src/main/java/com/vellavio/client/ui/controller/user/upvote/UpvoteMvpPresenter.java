/*
 * Presenter contract for the upvote screen: it reads the stored card flag and submits a song tip
 * request, then reports the result through the view.
 */
package com.vellavio.client.ui.controller.user.upvote;

import com.vellavio.client.data.network.model.TipSong.TipSongRequest;
import com.vellavio.client.ui.base.MvpPresenter;

public interface UpvoteMvpPresenter<V extends UpvoteMvpView> extends MvpPresenter<V> {
  String getCard();

  void addPayment(TipSongRequest tipSongRequest);
}
