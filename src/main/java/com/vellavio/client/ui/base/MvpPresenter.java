/*
 * Contract every screen presenter offers: attaching to and detaching from a view of type V, API
 * error handling, running observable calls, and band queries.
 */
package com.vellavio.client.ui.base;

import com.androidnetworking.error.ANError;
import com.vellavio.client.data.network.ApiCallback;

import io.reactivex.Observable;

public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

    void onDetach();

    void handleApiError(ANError error);

    void doApiCallForResponse(Observable observable, ApiCallback apiCallback);

    boolean isBand();

    String fetchBandId();

}
