/*
 * Tests the profile tab for band and fan accounts: which rows are shown, the screens each row
 * opens, the photo upload fed by the gallery's answer, the push and location settings, change
 * password, contact support, log out, and back on a tab's first screen. Each test signs up, signs
 * in through the screens and selects the last tab. Server-side effects are checked by logging in
 * again through the data layer and reading the login answer. Photo tests hand the activity an
 * ACTION_PICK result: either a file written to a temporary folder, or a content URI from a
 * provider whose rows carry no file path.
 */
package com.vellavio.client.account;

import static com.vellavio.client.account.Screens.dialog;
import static com.vellavio.client.account.Screens.waitForDialog;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidnetworking.error.ANError;
import com.bluelinelabs.conductor.Controller;
import com.vellavio.client.Driver;
import com.vellavio.client.R;
import com.vellavio.client.data.network.model.Login.LoginRequest;
import com.vellavio.client.data.network.model.Login.LoginResponse;
import com.vellavio.client.ui.controller.band.accountinfo.AccountInfoController;
import com.vellavio.client.ui.controller.band.bandfaq.BandFaqController;
import com.vellavio.client.ui.controller.band.requests.popular.PopularRequestController;
import com.vellavio.client.ui.controller.changepassword.ChangePasswordController;
import com.vellavio.client.ui.controller.contactsupport.ContactSupportController;
import com.vellavio.client.ui.controller.getstarted.GetStartedFeaturesController;
import com.vellavio.client.ui.controller.main.MainController;
import com.vellavio.client.ui.controller.privacy.PrivacyController;
import com.vellavio.client.ui.controller.profile.ProfileController;
import com.vellavio.client.ui.controller.settings.SettingsController;
import com.vellavio.client.ui.controller.splash.SplashScreenController;
import com.vellavio.client.ui.controller.started.StartFanController;
import com.vellavio.client.ui.controller.started.StartedController;
import com.vellavio.client.ui.controller.user.fanfaq.FanFaqController;
import com.vellavio.client.ui.controller.user.payment.PaymentController;
import com.vellavio.client.ui.main.MainActivity;

import io.reactivex.observers.TestObserver;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The profile tab and the screens it opens, and back on a tab's first screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public Driver app = new Driver();

    /**
     * JUnit creates this folder for each test and deletes it afterwards; picked photos are written
     * into it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Signs in and opens the profile tab (the last tab: 3 for a band, 2 for a fan). */
    private String profile(boolean band) {
        String name = app.account(band);
        app.signIn(name);
        app.tab(band ? 3 : 2);
        // tabScreen reads the current tab's router, so this checks that the tab switch took
        // effect, not what sits on top of the main router.
        assertTrue(app.tabScreen() instanceof ProfileController);
        return name;
    }

    /** A view of the current tab's top screen, shown or not. */
    private View shown(int id) {
        // Reads from the tab screen's own view instead of Driver.view, which finds only visible
        // views, so rows set to GONE can still be checked.
        return app.tabScreen().getView().findViewById(id);
    }

    /** Clicks a profile row, checks the screen it opens, and goes back to the profile. */
    private void opens(int row, Class<? extends Controller> screen) {
        app.click(row);
        assertTrue(screen.getSimpleName(), screen.isInstance(app.tabScreen()));
        // Back goes through the activity and must pop only the opened screen from the tab's
        // router, leaving the profile on top.
        app.activity.onBackPressed();
        app.idle(400);
        assertTrue(app.tabScreen() instanceof ProfileController);
    }

    @Test
    public void aBandProfileShowsTheNameAndTheBandRows() {
        String band = profile(true);
        assertEquals(band, ((TextView) app.view(R.id.profile_name)).getText().toString());
        assertEquals(View.GONE, shown(R.id.text_settings).getVisibility());
        assertEquals(View.GONE, shown(R.id.text_payment).getVisibility());
        opens(R.id.text_popular_requests, PopularRequestController.class);
        opens(R.id.text_account_info, AccountInfoController.class);
        opens(R.id.text_faq, BandFaqController.class);
        opens(R.id.text_change_password, ChangePasswordController.class);
        opens(R.id.text_privacy, PrivacyController.class);
    }

    @Test
    public void aFanProfileShowsTheFanRows() {
        profile(false);
        assertEquals(View.GONE, shown(R.id.text_popular_requests).getVisibility());
        assertEquals(View.GONE, shown(R.id.text_account_info).getVisibility());
        opens(R.id.text_payment, PaymentController.class);
        opens(R.id.text_settings, SettingsController.class);
        opens(R.id.text_faq, FanFaqController.class);
        opens(R.id.text_started, StartFanController.class);
        opens(R.id.text_contact_support, ContactSupportController.class);
    }

    /**
     * Bytes written as the picked image; the upload test compares what the server serves against
     * them byte for byte.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** Taps "change photo" and hands the gallery's answer, a picked image file, back to the app. */
    private void pickPhoto() throws Exception {
        // The temporary folder gives a real file, so the file: URI handed back points at these
        // exact bytes.
        File photo = folder.newFile();
        Files.write(photo.toPath(), PNG);
        pick(Uri.fromFile(photo));
    }

    private void pick(Uri picked) {
        // The permission is granted before the tap, and the test then expects the picker, not a
        // permission request, as the next activity started for a result.
        shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.click(R.id.text_change);
        ShadowActivity activity = shadowOf(app.activity);
        // peek leaves the intent in place, and Robolectric's receiveResult matches it to the
        // request code the app used when it started the picker.
        Intent pick = activity.peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        activity.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
    }

    @Test
    public void aPickedPhotoIsUploadedSavedAndShown() throws Exception {
        profile(false);
        // No drawable is set before the pick, so the drawable waited for at the end can only come
        // from the new photo.
        assertNull(((ImageView) app.view(R.id.profile_dp)).getDrawable());
        pickPhoto();
        waitForDialog(app, "Your profile has been updated");

        String link = app.data().getProfilePictureLink();
        // The stored link must point at the stub server, and the bytes it serves must equal the
        // picked file's bytes.
        assertTrue(link, link.startsWith(app.server.url()));
        try (InputStream in = new URL(link).openStream()) {
            assertArrayEquals(PNG, in.readAllBytes());
        }
        assertEquals(View.GONE, shown(R.id.loading).getVisibility());
        // A new login's user info carries the same link, so the server kept the photo, not only
        // the app.
        assertEquals(link, login(app.data().getUsername(), Driver.PASSWORD).getValue().getUserInfo().getProfilePictureLink());
        app.waitFor("the photo", () -> ((ImageView) app.view(R.id.profile_dp)).getDrawable() != null);
    }

    @Test
    public void aPhotoFromAProviderWithNoFilePathEndsTheUploadWithoutACrash() {
        profile(false);
        Robolectric.setupContentProvider(NoFilePathProvider.class, "photos");
        pick(Uri.parse("content://photos/1"));
        app.waitFor("the upload to end", () -> shown(R.id.loading).getVisibility() == View.GONE);
        // The upload ends with the overlay hidden and no link stored.
        assertEquals("", app.data().getProfilePictureLink());
    }

    /** A picker's provider that names its images but gives no file path (no DATA column). */
    public static class NoFilePathProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Uri, projection and selection are ignored: every query gets the same one-row cursor
            // with only DISPLAY_NAME, so any lookup of another column finds no such column.
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[] {"photo.png"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aRefusedPhotoUpdateShowsTheServersMessageAndClearsTheOverlay() throws Exception {
        profile(true);
        // The server's session ends while the app keeps its ticket, so the following upload is
        // refused with the expired-session message.
        app.data().patchLogout().blockingFirst();
        pickPhoto();
        waitForDialog(app, "Your session has expired");
        assertEquals(View.GONE, shown(R.id.loading).getVisibility());
        // A refused update stores no link.
        assertEquals("", app.data().getProfilePictureLink());
    }

    @Test
    public void thePushSwitchIsSavedOnTheServer() {
        String fan = profile(false);
        SwitchCompat push = app.view(R.id.switchButton);
        // A fresh fan account starts with push on, matching the "true" that the login stores.
        assertTrue(push.isChecked());
        // Opening the profile sends the stored setting again; let that call end first.
        long opened = System.currentTimeMillis();
        // waitFor keeps pumping the main looper for at least one real second, so the profile's own
        // call is answered before the switch is touched.
        app.waitFor("the profile's own call", () -> System.currentTimeMillis() > opened + 1000);
        push.performClick();
        // The switch must store "false" locally, and the next login's account setting must show
        // notifications off on the server too.
        app.waitFor("the setting", () -> app.data().getNotif().equals("false"));
        assertFalse(login(fan, Driver.PASSWORD).getValue().getAccountSetting().isNotifOn());
    }

    @Test
    public void logOutRevokesTheSessionAndRestartsAtGetStarted() {
        profile(false);
        // The ticket is saved so it can be tried again after logout; the 401 below then proves the
        // server revoked it, not only the app.
        String ticket = app.data().getLoginTicket();
        app.click(R.id.text_logout);
        waitForDialog(app, "You have been logged out");
        // Confirming the dialog finishes the activity and starts MainActivity again.
        app.dialogClick(android.R.id.button1);
        assertTrue(app.activity.isFinishing());
        assertFalse(app.data().isAuthorized());
        app.data().setLoginTicket(ticket);
        TestObserver<?> refused = app.data().getFavoriteBands().test();
        refused.awaitTerminalEvent();
        assertEquals(401, ((ANError) refused.errors().get(0)).getErrorCode());

        // The started intent is used to build the next activity; with the session gone, the splash
        // hands on to get-started instead of the main screen.
        Intent restart = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        app.launch = Robolectric.buildActivity(MainActivity.class, restart).setup();
        app.activity = app.launch.get();
        assertTrue(app.screen() instanceof SplashScreenController);
        app.waitFor("the splash to hand on", () -> !(app.screen() instanceof SplashScreenController));
        assertTrue(app.screen() instanceof GetStartedFeaturesController);
    }

    @Test
    public void theHowToCarouselPagesOnAndClosesOnTheLastPage() {
        profile(true);
        app.click(R.id.text_started);
        assertTrue(app.tabScreen() instanceof StartedController);
        assertTrue(app.texts().contains("First of all, welcome to "));
        // The carousel has three pages. Two Next taps reach the last page, where the button reads
        // Got It!. Back returns to the middle page. Two more taps reach the last page again and
        // then close the carousel.
        app.click(R.id.btn_next);
        app.click(R.id.btn_next);
        assertEquals("Got It!", ((Button) app.view(R.id.btn_next)).getText().toString());
        assertTrue(app.texts().contains("After the show"));
        app.click(R.id.btn_back);
        assertEquals("Next", ((Button) app.view(R.id.btn_next)).getText().toString());
        app.click(R.id.btn_next);
        app.click(R.id.btn_next);
        assertTrue(app.tabScreen() instanceof ProfileController);
    }

    @Test
    public void changePasswordNeedsTheOldPassword() {
        String band = profile(true);
        app.click(R.id.text_change_password);
        // With both fields empty, the screen's own check answers.
        app.click(R.id.btn_change_password);
        assertEquals("Please input your current and new password", dialog());

        app.type(R.id.edittxt_old_password, "wrong");
        app.type(R.id.edittxt_new_password, "newsecret");
        app.click(R.id.btn_change_password);
        // A wrong old password reaches the server, which refuses it.
        waitForDialog(app, "The old password is incorrect");

        app.type(R.id.edittxt_old_password, Driver.PASSWORD);
        app.type(R.id.edittxt_new_password, "newsecret");
        app.click(R.id.btn_change_password);
        waitForDialog(app, "Your password has been changed");
        // A login with the new password through the data layer proves the server changed it.
        assertTrue(login(band, "newsecret").getResult());
    }

    @Test
    public void settingsSaveAndClearTheFansLocation() {
        String fan = profile(false);
        // Coordinates are stored before settings opens; a save with saving on sends them, so the
        // server's latitude becomes "40.7".
        app.data().setLat("40.7");
        app.data().setLon("-74.0");
        app.click(R.id.text_settings);
        SwitchCompat save = app.view(R.id.switchButton);
        // Location saving starts off for a fresh fan, as the login stored "off".
        assertFalse(save.isChecked());

        save.performClick();
        app.click(R.id.btn_save);
        waitForDialog(app, "Settings saved");
        assertEquals("on", app.data().getSaveLocation());
        assertEquals("40.7", login(fan, Driver.PASSWORD).getValue().getLat());

        app.dialogClick(android.R.id.button1);
        // Turning saving off and saving again clears the server's latitude to an empty string and
        // stores "off" locally.
        save.performClick();
        app.click(R.id.btn_save);
        waitForDialog(app, "Settings saved");
        assertEquals("off", app.data().getSaveLocation());
        assertEquals("", login(fan, Driver.PASSWORD).getValue().getLat());
    }

    @Test
    public void contactSupportNeedsEveryFieldAndReturnsToTheProfile() {
        profile(false);
        app.click(R.id.text_contact_support);
        app.type(R.id.edit_full_name, "Ann Fan");
        app.type(R.id.edit_contact_number, "555 0100");
        app.type(R.id.edit_email_address, "ann@example.org");
        app.type(R.id.edit_contact_subject, "Tips");
        app.click(R.id.btn_submit);
        // Every field except the message is filled, and that alone is refused.
        assertEquals("Input necessary details", dialog());

        app.type(R.id.edit_contact, "How are tips paid out?");
        app.click(R.id.btn_submit);
        app.waitFor("the profile", () -> app.tabScreen() instanceof ProfileController);
        // Submitting pops back to the profile, so the tab's back stack then holds only the profile
        // screen.
        assertEquals(1, app.activity.getCurrentRouter().getBackstackSize());
    }

    @Test
    public void backOnATabsFirstScreenAsksBeforeLeaving() {
        profile(false);
        app.activity.onBackPressed();
        // On a tab's first screen, back shows the exit dialog. button2 closes it and keeps the
        // activity; button1 finishes the activity.
        assertEquals(app.activity.getString(R.string.dialog_exit_app), dialog());
        app.dialogClick(android.R.id.button2);
        assertFalse(app.activity.isFinishing());
        assertTrue(app.screen() instanceof MainController);

        app.activity.onBackPressed();
        app.dialogClick(android.R.id.button1);
        assertTrue(app.activity.isFinishing());
    }

    /**
     * Returns the server's login answer, so tests can read the account as the server now holds it;
     * the helper itself sets no ticket.
     */
    private LoginResponse login(String username, String password) {
        LoginRequest request = new LoginRequest();
        request.setUsername(username);
        request.setPassword(password);
        return app.data().callLogin(request).blockingFirst();
    }
}
