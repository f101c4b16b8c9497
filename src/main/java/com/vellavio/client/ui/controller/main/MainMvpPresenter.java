/*
 * Presenter contract for the main screen, typed to a MainMvpView.
 */
package com.vellavio.client.ui.controller.main;

import com.vellavio.client.ui.base.MvpPresenter;

public interface MainMvpPresenter<V extends MainMvpView> extends MvpPresenter<V> {

}
