/*
 * Drives a signed-out app through the get-started slides, the fan or band choice, sign-up and
 * login, using a fresh Driver for each test. Each test calls app.start() itself, acts by view id
 * and then checks the current controller, the stored user flag, the views shown or a dialog's
 * message read through Screens. Accounts that must already exist on the stub server come from
 * app.account.
 */
package com.vellavio.client.account;

import static com.vellavio.client.account.Screens.dialog;
import static com.vellavio.client.account.Screens.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.vellavio.client.Driver;
import com.vellavio.client.R;
import com.vellavio.client.ui.controller.getstarted.GetStartedController;
import com.vellavio.client.ui.controller.getstarted.GetStartedFeaturesController;
import com.vellavio.client.ui.controller.login.LoginController;
import com.vellavio.client.ui.controller.main.MainController;
import com.vellavio.client.ui.controller.signup.SignUpController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Get-started slides, the fan/band choice and sign-up, from the start of a signed-out app. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Rule
    public Driver app = new Driver();

    @Test
    public void slidesMoveTheirIndicatorAndLeadToTheChoiceAndToLogin() {
        app.start();
        assertTrue(app.screen() instanceof GetStartedFeaturesController);
        RecyclerView slides = app.view(R.id.recycler_slides);
        RecyclerView dots = app.view(R.id.recycler_slide_indicator);
        // The carousel holds four slides, and only the first dot starts selected.
        assertEquals(4, slides.getAdapter().getItemCount());
        assertEquals(R.drawable.ic_carousel_selected, dot(dots, 0));

        slides.smoothScrollToPosition(2);
        // The scroll is animated, so idle(2000) lets it finish and the indicator follow before the
        // dots are read.
        app.idle(2000);
        assertEquals(R.drawable.ic_carousel, dot(dots, 0));
        assertEquals(R.drawable.ic_carousel_selected, dot(dots, 2));

        app.click(R.id.btn_get_started);
        assertTrue(app.screen() instanceof GetStartedController);
        // Going back returns to the slides; idle(400) lets that transition end before the slides'
        // sign-in text is clicked.
        app.activity.onBackPressed();
        app.idle(400);
        app.click(R.id.text_sign_in);
        assertTrue(app.screen() instanceof LoginController);
    }

    /**
     * Gives the drawable resource a dot was created from, read through its Robolectric shadow; the
     * dot at that position must be laid out, or findViewHolderForAdapterPosition gives null.
     */
    private static int dot(RecyclerView dots, int position) {
        ImageView image = dots.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image_slide);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theChoiceStoresTheRoleAndShowsItsSignUpFields() {
        app.start();
        app.click(R.id.btn_get_started);

        app.click(R.id.btn_get_started_as_fan);
        assertTrue(app.screen() instanceof SignUpController);
        // Choosing fan stores flag 2 and choosing band stores flag 1; only the band form shows the
        // band name.
        assertEquals(2, app.data().getUserFlag());
        assertEquals(View.GONE, app.screen().getView().findViewById(R.id.edit_band_name).getVisibility());
        app.activity.onBackPressed();
        app.idle(400);

        app.click(R.id.btn_get_started_as_band);
        assertEquals(1, app.data().getUserFlag());
        // app.view fails the test when the view is not shown, so these two lines check that the
        // band's extra fields are there.
        app.view(R.id.edit_band_name);
        app.view(R.id.edit_routing_number);
        app.activity.onBackPressed();
        app.idle(400);

        app.click(R.id.btn_sign_in);
        assertTrue(app.screen() instanceof LoginController);
    }

    @Test
    public void aBandSignsUpAndThenSignsInToTheBandTabs() {
        app.start();
        app.click(R.id.btn_get_started);
        app.click(R.id.btn_get_started_as_band);
        app.type(R.id.edit_band_name, "The Larks");
        fill("larks", "secret1", "secret1");
        app.click(R.id.btn_create);
        // Creating the account waits on the stub server, so the dialog is polled for; button1 is
        // the dialog's positive button, which leads to login.
        waitForDialog(app, "Your account has been created");
        app.dialogClick(android.R.id.button1);

        assertTrue(app.screen() instanceof LoginController);
        app.type(R.id.edittxt_username, "larks");
        app.type(R.id.edittxt_password, "secret1");
        app.click(R.id.btn_sign_in);
        app.waitFor("the main screen", () -> app.screen() instanceof MainController);
        // A signed-in band gets four bottom tabs.
        assertEquals(4, ((AHBottomNavigation) app.view(R.id.controller_main_bottom_navigation)).getItemsCount());
        assertEquals("larks", app.data().getUsername());
    }

    @Test
    public void signUpRefusesMissingFieldsAndUnequalPasswordsAndShowsTheServersRefusal() {
        // A fan account made first on the stub server gives a username that sign-up must refuse.
        String taken = app.account(false);
        app.start();
        app.click(R.id.btn_get_started);
        app.click(R.id.btn_get_started_as_fan);

        fill("newfan", "", "secret1");
        app.click(R.id.btn_create);
        // Both checks answer at once with no wait, and the loading view stays gone, so they run
        // before any request.
        assertEquals("Please fill in all required fields", dialog());
        fill("newfan", "secret1", "secret2");
        app.click(R.id.btn_create);
        assertEquals("Passwords do not match", dialog());
        assertEquals(View.GONE, app.screen().getView().findViewById(R.id.loading).getVisibility());

        fill(taken, "secret1", "secret1");
        app.click(R.id.btn_create);
        waitForDialog(app, "already taken");
        assertTrue(app.screen() instanceof SignUpController);
    }

    private void fill(String username, String password, String repeat) {
        app.type(R.id.edit_user_name, username);
        app.type(R.id.edit_email, username + "@example.org");
        app.type(R.id.edit_password, password);
        app.type(R.id.edit_re_password, repeat);
    }
}
