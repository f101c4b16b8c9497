/*
 * Callbacks a presenter uses to report favorite and unfavorite outcomes to the request screen as
 * message text.
 */
package com.vellavio.client.ui.controller.user.request;

import com.vellavio.client.ui.base.MvpView;

public interface RequestMvpView extends MvpView {

    void addFavoriteBandSuccess(String message);

    void addFavoritesFailed(String message);

    void attendGigSuccess(String message);

    void attendGigFailed(String message);
}
