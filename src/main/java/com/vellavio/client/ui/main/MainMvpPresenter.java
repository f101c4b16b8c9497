/*
 * Presenter contract for the main activity, adding the authorization check used after the splash.
 */
package com.vellavio.client.ui.main;

import com.vellavio.client.ui.base.MvpPresenter;

public interface MainMvpPresenter <V extends MainMvpView> extends MvpPresenter<V> {

    boolean isAuthorized();

}
