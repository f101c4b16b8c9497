/*
 * Presenter contract for the get-started screen, adding one call that stores a user-type flag.
 */
package com.vellavio.client.ui.controller.getstarted;

import com.vellavio.client.ui.base.MvpPresenter;

public interface GetStartedMvpPresenter<V extends GetStartedMvpView> extends MvpPresenter<V> {
    void setUserFlag(int userType);
}
