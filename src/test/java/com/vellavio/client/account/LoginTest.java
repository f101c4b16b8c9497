/*
 * Tests the login screen in two ways: through the UI, with the Driver clicking and typing on real
 * views, and through LoginPresenter directly with LoginMvpView proxies that record the calls they
 * get. One presenter test also wraps DataManager in a proxy that answers callLogin with a fixed
 * parsed response and forwards every other call to the real data layer. UI tests read dialog text
 * through the Screens helpers. Server-side effects are checked through the data layer's stored
 * session and settings.
 */
package com.vellavio.client.account;

import static com.vellavio.client.account.Screens.dialog;
import static com.vellavio.client.account.Screens.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.vellavio.client.Driver;
import com.vellavio.client.R;
import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.model.Login.LoginRequest;
import com.vellavio.client.data.network.model.Login.LoginResponse;
import com.vellavio.client.ui.controller.login.LoginController;
import com.vellavio.client.ui.controller.login.LoginMvpView;
import com.vellavio.client.ui.controller.login.LoginPresenter;
import com.vellavio.client.ui.controller.main.MainController;
import com.vellavio.client.ui.controller.privacy.PrivacyController;
import com.vellavio.client.ui.controller.terms.TermsController;
import com.vellavio.client.utils.AppSchedulerProvider;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The login screen: sign in with remember-me and suggestions, forgot password, terms and privacy. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public Driver app = new Driver();

    @Test
    public void aRememberedSignInStoresTheSessionAndFillsInTheNextLogin() {
        // The account is created through sign-up before start, so the login screen has a real
        // account to accept.
        String fan = app.account(false);
        app.start();
        app.click(R.id.text_sign_in);
        // Remember-me is checked before typing; the second half of the test checks what it stored.
        app.click(R.id.check_remember);
        app.type(R.id.edittxt_username, fan);
        app.type(R.id.edittxt_password, Driver.PASSWORD);
        app.click(R.id.btn_sign_in);
        app.waitFor("the main screen", () -> app.screen() instanceof MainController);
        // A fresh fan login stores flag 2, the username, a non-empty fan id, location saving "off"
        // and notifications "true".
        assertTrue(app.data().isAuthorized());
        assertEquals(2, app.data().getUserFlag());
        assertEquals(fan, app.data().getUsername());
        assertFalse(app.data().getFanId().isEmpty());
        assertEquals("off", app.data().getSaveLocation());
        assertEquals("true", app.data().getNotif());

        // The session is revoked and the activity destroyed, so what the login screen shows next
        // can come only from what remember-me stored.
        app.data().revokeAuth();
        app.launch.pause().stop().destroy();
        app.start();
        app.click(R.id.text_sign_in);
        AutoCompleteTextView name = app.view(R.id.edittxt_username);
        assertEquals(fan, name.getText().toString());
        assertEquals(Driver.PASSWORD, ((EditText) app.view(R.id.edittxt_password)).getText().toString());
        assertTrue(((CheckBox) app.view(R.id.check_remember)).isChecked());
        // The username also becomes the first suggestion in the autocomplete field's adapter.
        assertEquals(fan, name.getAdapter().getItem(0));
    }

    @Test
    public void loginRefusesEmptyFieldsAndShowsTheServersMessageForAWrongPassword() {
        String fan = app.account(false);
        app.start();
        app.click(R.id.text_sign_in);
        app.type(R.id.edittxt_username, fan);
        // Only the username is typed, so the screen refuses with its own dialog before any
        // sign-in.
        app.click(R.id.btn_sign_in);
        assertEquals("Please input username and password", dialog());

        app.type(R.id.edittxt_password, "wrong");
        app.click(R.id.btn_sign_in);
        // The wrong password reaches the server, whose message is shown; the screen stays on login
        // and no session is stored.
        waitForDialog(app, "Invalid username or password");
        assertTrue(app.screen() instanceof LoginController);
        assertFalse(app.data().isAuthorized());
    }

    @Test
    public void aSuccessfulLoginIsReportedOnce() {
        String band = app.account(true);
        AtomicInteger successes = new AtomicInteger();
        // The proxy counts loginSuccess calls. Methods that return boolean get false and all
        // others get null, which covers void methods.
        LoginMvpView view = (LoginMvpView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {LoginMvpView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("loginSuccess")) {
                        successes.incrementAndGet();
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        LoginPresenter<LoginMvpView> presenter =
                new LoginPresenter<>(app.data(), new AppSchedulerProvider(), new CompositeDisposable());
        presenter.onAttach(view);
        LoginRequest request = new LoginRequest();
        request.setUsername(band);
        request.setPassword(Driver.PASSWORD);
        presenter.login(request, "");
        // waitFor polls isAuthorized and then runs 300 ms more of queued work, so a second
        // loginSuccess posted later would still be counted.
        app.waitFor("the login", () -> app.data().isAuthorized());
        assertEquals(1, successes.get());
        // The auto-username list is stored as names each followed by a comma, so one login of
        // band1 gives "band1,".
        assertEquals(band + ",", app.data().getAutoUsername());
    }

    @Test
    public void aRefusedLoginAnswerIsReportedAsAFailureWithItsMessage() {
        DataManager data = app.data();
        // There are two refused answers: one with no value at all, and one whose value looks like
        // a full successful login. Both must end as a failure carrying the server's message.
        for (String answer : new String[] {"{\"result\":false,\"message\":\"Invalid username or password\"}",
                "{\"result\":false,\"message\":\"Invalid username or password\",\"value\":{\"token\":\"t\",\"user_type\":2,"
                        + "\"user_info\":{\"_id\":\"1\",\"username\":\"fan\"},\"isCard\":\"false\",\"account_setting\":{},"
                        + "\"latitude\":\"\",\"longitude\":\"\"}}"}) {
            LoginResponse response = new Gson().fromJson(answer, LoginResponse.class);
            // Because every call except callLogin reaches the real data layer, any session the
            // presenter stored would show in data.isAuthorized.
            DataManager answering = (DataManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {DataManager.class}, (proxy, method, args) -> method.getName().equals("callLogin")
                            ? Observable.just(response) : method.invoke(data, args));
            List<String> reports = new ArrayList<>();
            LoginMvpView view = (LoginMvpView) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {LoginMvpView.class}, (proxy, method, args) -> {
                        // Each view call is recorded as its name and first argument, so a single
                        // expected entry proves loginFailed was the only call.
                        reports.add(method.getName() + " " + (args == null ? "" : args[0]));
                        return method.getReturnType() == boolean.class ? false : null;
                    });
            LoginPresenter<LoginMvpView> presenter =
                    new LoginPresenter<>(answering, new AppSchedulerProvider(), new CompositeDisposable());
            presenter.onAttach(view);
            // An empty request is enough, because callLogin is answered by the proxy and never
            // reaches the server.
            presenter.login(new LoginRequest(), "");
            app.waitFor("the answer", () -> !reports.isEmpty());
            assertEquals(Collections.singletonList("loginFailed Invalid username or password"), reports);
            // Even the answer that carries a token must not leave the app signed in.
            assertFalse(data.isAuthorized());
        }
    }

    @Test
    public void forgotPasswordSendsTheEmailAndShowsTheServersAnswer() {
        String fan = app.account(false);
        app.start();
        app.click(R.id.text_sign_in);

        // An empty email is refused by the screen, while an unknown email and a known one each get
        // the server's own answer.
        forgot("");
        assertEquals("Please input your email", dialog());
        forgot("nobody@example.org");
        waitForDialog(app, "No account uses the email");
        forgot(fan + "@example.org");
        waitForDialog(app, "Instructions to reset your password have been sent");
    }

    /**
     * Each call opens a new forgot-password dialog from the login screen, fills its field, taps
     * OK, then runs 400 ms of queued work.
     */
    private void forgot(String email) {
        app.click(R.id.text_forgot_password);
        // The latest dialog shown is the form just opened, so its field and OK button are the ones
        // used.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.edit_forgot)).setText(email);
        assertTrue(form.findViewById(R.id.text_ok).performClick());
        app.idle(400);
    }

    /**
     * A 100dp-high screen keeps each page taller than its scroll view, so
     * assertToolbarFollowsScroll has a non-zero range to divide by.
     */
    @Test
    @Config(qualifiers = "h100dp")
    public void termsAndPrivacyOpenFromLoginAndGoBack() {
        app.start();
        app.click(R.id.text_sign_in);

        app.click(R.id.controller_login_terms);
        assertTrue(app.screen() instanceof TermsController);
        assertEquals("Terms and Conditions", ((TextView) app.view(R.id.toolbar_text_title)).getText().toString());
        assertTrue(app.texts().contains("Terms and Conditions of Use"));
        // Half the range must show the frame for that share: with a range of 300 the scroll is
        // 150, 150*100/300 is 50, so the frame is anim_50. An odd range of 301 gives a scroll of
        // 150 and anim_49.
        app.assertToolbarFollowsScroll();
        app.click(R.id.btn_toolbar_button_left);
        assertTrue(app.screen() instanceof LoginController);
        // Going back must remove every scroll listener the terms screen added to the window; one
        // left behind would be counted here.
        assertEquals(0, app.scrollListeners(TermsController.class));

        app.click(R.id.controller_login_privacy);
        assertTrue(app.screen() instanceof PrivacyController);
        assertEquals("Privacy Policy", ((TextView) app.view(R.id.toolbar_text_title)).getText().toString());
        app.assertToolbarFollowsScroll();
        app.click(R.id.btn_toolbar_button_left);
        assertTrue(app.screen() instanceof LoginController);
        assertEquals(0, app.scrollListeners(PrivacyController.class));
    }
}
