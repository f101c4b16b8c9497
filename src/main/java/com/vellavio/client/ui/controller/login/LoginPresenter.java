/*
 * Sends login and forgot-password requests through the base presenter's API helper and turns the
 * responses into view callbacks and stored session state. A successful login saves the token, user
 * type, profile details and a location flag in DataManager, updates a comma-separated list of
 * recent usernames, notifies the view and then acknowledges the token. The remaining methods pass
 * straight through to DataManager.
 */
package com.vellavio.client.ui.controller.login;

import android.util.Log;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.data.network.model.Login.ForgotPasswordRequest;
import com.vellavio.client.data.network.model.Login.LoginRequest;
import com.vellavio.client.data.network.model.Login.LoginResponse;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

import javax.inject.Inject;

public class LoginPresenter<V extends LoginMvpView> extends BasePresenter<V>
        implements LoginMvpPresenter<V> {

    @Inject
    public LoginPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void login(LoginRequest loginRequest,String prefString) {
        doApiCallForResponse(getDataManager().callLogin(loginRequest), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);

                LoginResponse loginResponse = (LoginResponse) response;
                // A missing value or a false result counts as a failed login: the server message
                // goes to the view and nothing is stored.
                if( loginResponse.getValue()==null || !loginResponse.getResult()){
                    Log.d("null","null");
                    getMvpView().loginFailed(loginResponse.getMessage());
                    return;
                }
                getDataManager().setLoginTicket(loginResponse.getValue().getToken());
                getDataManager().setUserFlag(loginResponse.getValue().getUserType());
                getDataManager().setUsername(loginResponse.getValue().getUserInfo().getUsername());
                getDataManager().setProfilePictureLink(loginResponse.getValue().getUserInfo().getProfilePictureLink());
                getDataManager().setIsCard(loginResponse.getValue().getCard().toString());
                getDataManager().setNotif(String.valueOf(loginResponse.getValue().getAccountSetting().isNotifOn()));
                // User type 1 is saved as a band, its user id and name becoming band id and name;
                // any other type is saved as a fan.
                if(loginResponse.getValue().getUserType()==1){
                    getDataManager().setBandId(loginResponse.getValue().getUserInfo().getId());
                    getDataManager().setBandName(loginResponse.getValue().getUserInfo().getUsername());
                }
                else{
                    getDataManager().setFanId(loginResponse.getValue().getUserInfo().getId());
                    String lat = loginResponse.getValue().getLat();
                    String lon = loginResponse.getValue().getLon();

                    // Location saving is recorded as off only when both coordinates are empty
                    // strings; either holding a value turns it on. Neither may be null.
                    if(lat.equalsIgnoreCase("") && lon.equalsIgnoreCase(""))
                        getDataManager().setSaveLocation("off");
                    else
                        getDataManager().setSaveLocation("on");

                }

                // An empty stored list starts over with just this username, e.g. "u1,"; the
                // trailing comma matches the format the else branch writes.
                if(prefString.equalsIgnoreCase("")&&prefString.length()==0){

                    getDataManager().setAutoUsername(loginResponse.getValue().getUserInfo().getUsername()+",");

                }
                else{

                    // Keep a short, de-duplicated list of recent usernames for autocomplete
                    ArrayList<String> suggestion = new ArrayList<String>(Arrays.asList(prefString.split(",")));
                    // Splitting "a,b,c," gives [a,b,c] because split drops trailing empty strings,
                    // so with three entries the oldest is removed before the new name is added.
                    if(suggestion.size()>=3){
                        suggestion.remove(0);
                    }
                    suggestion.add(loginResponse.getValue().getUserInfo().getUsername());

                    // The set drops a repeated name but keeps first-seen order: [b,c] plus b stays
                    // [b,c], so a repeat does not move to the end and the list can hold two names.
                    LinkedHashSet<String> hs = new LinkedHashSet<>();
                    hs.addAll(suggestion);
                    suggestion.clear();
                    suggestion.addAll(hs);

                    StringBuilder sb = new StringBuilder();

                    // Each name gets a trailing comma, so the example above is stored as "b,c,".
                    for(int i =0 ;i<suggestion.size(); i++){
                        sb.append(suggestion.get(i)).append(",");
                    }
                    getDataManager().setAutoUsername(sb.toString());

                }


                getMvpView().loginSuccess(loginResponse);

                acknowledgeAuth(loginResponse.getValue().getToken());

            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // A transport failure carries no server message, so the view receives null and
                // must handle it.
                getMvpView().loginFailed(null);
            }

            @Override
            public void onFailResponse(String errorMessage) {
                super.onFailResponse(errorMessage);
                getMvpView().loginFailed(errorMessage);
            }
        });
    }

    @Override
    public void forgotPassword(ForgotPasswordRequest forgotPasswordRequest) {
        // A success passes the server message to forgotPasswordSuccess; a failure response reuses
        // loginFailed, so the view shows it like a login error.
        doApiCallForResponse(getDataManager().patchForgotPassword(forgotPasswordRequest), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);

                BaseValue baseValue = (BaseValue) response;
                getMvpView().forgotPasswordSuccess(baseValue.getMessage());
            }

            @Override
            public void onFailResponse(String errorMessage) {
                super.onFailResponse(errorMessage);
                getMvpView().loginFailed(errorMessage);
            }
        });
    }

    @Override
    public String getAutoUsername() {
        return getDataManager().getAutoUsername();
    }

    @Override
    public void setRUsername(String username){ getDataManager().setRememberUsername(username);}

    @Override
    public void setRPassword(String password){ getDataManager().setRememberPassword(password);}

    @Override
    public void setRRemember(String remember){ getDataManager().setRememberMe(remember);}

    @Override
    public String getRemUsername() {
        return getDataManager().getRememberUsername();
    }

    @Override
    public String getRemPassword() {
        return getDataManager().getRememberPassword();
    }

    @Override
    public String getRemember() {
        return getDataManager().getRememberMe();
    }

    @Override
    public void setFirstMap(String firstMap) {

        getDataManager().setFirstMap(firstMap);
    }

    @Override
    public String getFirstMap() {
        return getDataManager().getFirstMap();
    }

    /**
     * Called at the end of a successful login with the token just stored; DataManager does the
     * work.
     */
    public void acknowledgeAuth(String ticket){
        getDataManager().acknowledgeAuth(ticket);
    }

}
