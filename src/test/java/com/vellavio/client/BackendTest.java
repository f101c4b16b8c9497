package com.vellavio.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.androidnetworking.error.ANError;
import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.Login.LoginRequest;
import com.vellavio.client.data.network.model.Login.LoginResponse;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.ui.base.MvpView;
import com.vellavio.client.utils.AppSchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.TestObserver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's data layer (AppDataManager, AppApiHelper, the networking replacement, ApiHeader) against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    @Rule
    public Driver app = new Driver();

    private LoginRequest login(String username, String password) {
        LoginRequest request = new LoginRequest();
        request.setUsername(username);
        request.setPassword(password);
        request.setDeviceToken("device");
        return request;
    }

    @Test
    public void signUpThenLoginThenAnAuthorizedCallCarriesTheTicket() {
        app.launch();
        DataManager data = app.data();
        String fan = app.account(false);

        TestObserver<?> refused = data.getFavoriteBands().test();
        refused.awaitTerminalEvent();
        assertEquals(401, ((ANError) refused.errors().get(0)).getErrorCode());

        LoginResponse response = data.callLogin(login(fan, Driver.PASSWORD)).blockingFirst();
        assertEquals(2, response.getValue().getUserType());
        data.setLoginTicket(response.getValue().getToken());
        assertTrue(data.getFavoriteBands().blockingFirst().getResult());
    }

    @Test
    public void aWrongPasswordComesBackAsTheFailureMessage() {
        app.launch();
        String fan = app.account(false);
        String[] message = new String[1];
        new BasePresenter<MvpView>(app.data(), new AppSchedulerProvider(), new CompositeDisposable())
                .doApiCallForResponse(app.data().callLogin(login(fan, "wrong")), new AppApiCallback() {
                    @Override
                    public void onFailResponse(String failureMessage) {
                        message[0] = failureMessage;
                    }
                });
        app.waitFor("the failure", () -> message[0] != null);
        assertTrue(message[0], message[0].toLowerCase().contains("password"));
    }
}
