package com.vellavio.client.ui.base;

import com.androidnetworking.error.ANError;
import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.ApiCallback;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

/**
 * Holds the view between onAttach and onDetach, and runs API calls off the main thread with their
 * results delivered back on it.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    /** Stored user flag of a band account; any other value is a fan. */
    private static final int USER_FLAG_BAND = 1;

    /** ANError detail of a response body that could not be parsed. */
    private static final String PARSE_ERROR = "parseError";

    private final DataManager mDataManager;
    private final SchedulerProvider mSchedulerProvider;
    private final CompositeDisposable mCompositeDisposable;

    private V mMvpView;

    @Inject
    public BasePresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
        this.mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        mCompositeDisposable.dispose();
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    /**
     * Shows the server's message for a failed call, or the error detail when the server sent none.
     */
    @Override
    public void handleApiError(ANError error) {
        if (!isViewAttached() || error == null) {
            return;
        }
        String message = getServerMessage(error);
        getMvpView().onError(message != null ? message : error.getErrorDetail());
    }

    /**
     * Every parsed response goes to onSuccess(Object), whatever its result flag. An error answer
     * whose body carries a "message" goes to onFailResponse with that message, an error with no
     * server text (no connection) to onFailResponse(null), and anything else, an unparsable
     * response included, to onFailure.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void doApiCallForResponse(Observable observable, ApiCallback apiCallback) {
        Observable<Object> call = (Observable<Object>) observable;
        getCompositeDisposable().add(call
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> apiCallback.onSuccess(response), throwable -> {
                    if (throwable instanceof ANError) {
                        ANError error = (ANError) throwable;
                        String body = error.getErrorBody();
                        if ((body == null || body.isEmpty())
                                && !PARSE_ERROR.equals(error.getErrorDetail())) {
                            apiCallback.onFailResponse(null);
                            return;
                        }
                        String message = getServerMessage(error);
                        if (message != null) {
                            apiCallback.onFailResponse(message);
                            return;
                        }
                    }
                    apiCallback.onFailure(throwable);
                }));
    }

    @Override
    public boolean isBand() {
        return getDataManager().getUserFlag() == USER_FLAG_BAND;
    }

    @Override
    public String fetchBandId() {
        return getDataManager().getBandId();
    }

    private static String getServerMessage(ANError error) {
        String body = error.getErrorBody();
        if (body == null || body.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(body);
            return json.has("message") && !json.isNull("message") ? json.getString("message") : null;
        } catch (JSONException e) {
            return null;
        }
    }
}
