/*
 * Exercises the app's DataManager directly against the stub server, and launches MainActivity only
 * to bring the app up. The first test checks that an authorized call is refused before login and
 * accepted once the login token is stored as the ticket. The second checks that a wrong password
 * reaches BasePresenter's failure callback with the server's message. The last checks that the
 * timestamp helper produces the current UTC time in a form a US-locale parser reads, even when the
 * default locale is Arabic and the default zone is in daylight saving time.
 */
package com.vellavio.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.androidnetworking.error.ANError;
import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.Login.LoginRequest;
import com.vellavio.client.data.network.model.Login.LoginResponse;
import com.vellavio.client.di.globalMethods.ConvertTimeStamp;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.ui.base.MvpView;
import com.vellavio.client.utils.AppSchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.TestObserver;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's data layer (AppDataManager, AppApiHelper, the networking replacement, ApiHeader) against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    @Rule
    public Driver app = new Driver();

    /**
     * The device token is a fixed value; no test here checks it.
     */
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

        // Before any ticket is set the server answers 401. The error arrives as an ANError on the
        // observable's error channel, so test() and awaitTerminalEvent collect it instead of
        // throwing.
        TestObserver<?> refused = data.getFavoriteBands().test();
        refused.awaitTerminalEvent();
        assertEquals(401, ((ANError) refused.errors().get(0)).getErrorCode());

        LoginResponse response = data.callLogin(login(fan, Driver.PASSWORD)).blockingFirst();
        // User type 2 matches the flag "2" that Driver.account sends when signing up a fan.
        assertEquals(2, response.getValue().getUserType());
        data.setLoginTicket(response.getValue().getToken());
        // The same call that was refused above now succeeds once the token is stored as the
        // ticket.
        assertTrue(data.getFavoriteBands().blockingFirst().getResult());
    }

    @Test
    public void aWrongPasswordComesBackAsTheFailureMessage() {
        app.launch();
        String fan = app.account(false);
        // A one-element array lets the anonymous callback write a value that the lambda below
        // reads, since captured locals must be effectively final.
        String[] message = new String[1];
        new BasePresenter<MvpView>(app.data(), new AppSchedulerProvider(), new CompositeDisposable())
                .doApiCallForResponse(app.data().callLogin(login(fan, "wrong")), new AppApiCallback() {
                    @Override
                    public void onFailResponse(String failureMessage) {
                        message[0] = failureMessage;
                    }
                });
        app.waitFor("the failure", () -> message[0] != null);
        // The message itself is the assertion's text, so a failure shows what the server sent. The
        // message only has to mention the password, in any letter case.
        assertTrue(message[0], message[0].toLowerCase().contains("password"));
    }

    @Test
    public void theTimeStampSentWithGigCallsIsUtcNowInDaylightSavingTimeAndArabicDigits() throws Exception {
        // The default zone and locale are JVM-wide, so they are saved here and restored in finally
        // for the tests that run after this one.
        TimeZone zone = TimeZone.getDefault();
        Locale locale = Locale.getDefault();
        // The pattern ends in a literal Z and is read in UTC with US-locale digits, so the sent
        // text must be UTC time written with ASCII digits to parse to the right instant.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Locale.setDefault(new Locale("ar", "EG"));
            // One of the two keeps daylight saving time on any day of the year.
            for (String id : new String[] {"America/New_York", "Australia/Sydney"}) {
                TimeZone.setDefault(TimeZone.getTimeZone(id));
                long sent = utc.parse(ConvertTimeStamp.getIsoForApi()).getTime();
                // The sent time must be within a minute of now. Local time labelled Z would be off
                // by the zone's offset, which is at least an hour in both zones.
                assertTrue(id, Math.abs(sent - System.currentTimeMillis()) < 60000);
            }
        } finally {
            TimeZone.setDefault(zone);
            Locale.setDefault(locale);
        }
    }
}
