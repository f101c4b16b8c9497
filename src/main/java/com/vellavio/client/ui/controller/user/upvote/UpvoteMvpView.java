/*
 * Callbacks through which the presenter reports a tip request's outcome to the screen.
 */
package com.vellavio.client.ui.controller.user.upvote;

import com.vellavio.client.ui.base.MvpView;

public interface UpvoteMvpView extends MvpView {
  void addPaymentSuccess(String message);

  void addPaymentFailed(String message);
}
