/*
 * Robolectric tests of the screens reached from a signed-in user's profile tab. The @Before step
 * seeds one gig with three song requests by a fan (tips of 5, 12 and 0) and a direct tip of 7 to
 * the band. Most tests then sign in and open a profile entry through open, and compare the
 * screen's joined texts with the order and amounts they expect. The later tests make a second band
 * or fan with no activity, check that the empty placeholder shows, add a request over the API and
 * pull to refresh until the list fills.
 */
package com.vellavio.client.band;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bluelinelabs.conductor.RouterTransaction;

import com.google.gson.JsonObject;
import com.vellavio.client.Driver;
import com.vellavio.client.R;
import com.vellavio.client.ui.controller.band.accountinfo.AccountInfoController;
import com.vellavio.client.ui.controller.band.bandfaq.BandFaqController;
import com.vellavio.client.ui.controller.profile.ProfileController;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The band's screens opened from its profile (tab 4): popular requests, tip history, account info, FAQ; a fan's tip history. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    /**
     * The rule drives the app. Field initializers run in declaration order, so app exists before
     * band is built from it.
     */
    @Rule
    public Driver app = new Driver();

    private final Band band = new Band(app);

    /** A band whose songs a fan has requested (tips of 5 and 12, an upvote) and which the fan has tipped 7. */
    @Before
    public void tips() {
        // Creates the band, its gig "showId", its songs in songIds and the fan's token that every
        // request below uses.
        band.bandWithAGigAndAFan();
        band.request(band.fanToken, band.showId, band.songIds.get("Danny Boy"), 5, "");
        band.request(band.fanToken, band.showId, band.songIds.get("Greensleeves"), 12, "");
        // A zero tip counts as an upvote. It ranks last among popular requests and is absent from
        // both tip histories expected below.
        band.request(band.fanToken, band.showId, band.songIds.get("Shenandoah"), 0, "");
        band.call("POST", "/api/v1/users/tip_band", band.fanToken, "{\"tip\":\"7\",\"band\":\"" + band.bandId
                + "\",\"message\":\"\",\"token_id\":\"tok\",\"last4\":\"4242\"}");
    }

    /** Signs in and opens an entry of the profile tab (the band's 4th, the fan's 3rd). */
    private void open(String username, int profileTab, int entry) {
        app.signIn(username);
        app.tab(profileTab);
        app.click(entry);
        // The screen loads its data asynchronously, so assertions must wait until the loading view
        // is gone.
        app.waitFor("the screen's answer", () -> !band.shown(R.id.loading));
    }

    @Test
    public void popularRequestsMostTippedFirst() {
        open(band.bandName, 3, R.id.text_popular_requests);
        // Ranked by tip, 12 before 5 before 0. Passing app.texts() as the message prints the whole
        // screen when the check fails.
        assertTrue(app.texts(), app.texts().contains("1\nGreensleeves\n2\nDanny Boy\n3\nShenandoah\n"));
    }

    @Test
    public void tipHistoryOfABand() {
        open(band.bandName, 3, R.id.text_tip_history);
        // The band's history heads with the direct tip of 7, then lists only the tipped requests
        // by amount; the 0 upvote is left out.
        assertTrue(app.texts(), app.texts().contains("Band Tip: $ 7\n1.\nGreensleeves\n$ 12\n2.\nDanny Boy\n$ 5\n"));
    }

    @Test
    public void tipHistoryOfAFan() {
        open(band.fan, 2, R.id.text_tip_history);
        // Unlike the band's view, the fan's list runs in the order the tips were made: 5, then 12,
        // then the direct tip of 7, shown as a row named after the band.
        assertTrue(app.texts(), app.texts().contains("1.\nDanny Boy\n$ 5\n2.\nGreensleeves\n$ 12\n3.\nThe " + band.bandName + "s\n$ 7\n"));
        // The band-tip header line is only for the band's own view.
        assertFalse(band.shown(R.id.text_band_tip));
    }

    @Test
    public void accountInfoShowsAndSavesTheAboutTextAndMembers() {
        // Stores an about text and two members on the server first, so the screen has values to
        // load into its fields.
        band.call("PATCH", "/api/v1/band/about_band", band.bandToken,
                "{\"about\":\"We play folk\",\"band_member\":[{\"member\":\"Ann\"},{\"member\":\"Bob\"}]}");
        open(band.bandName, 3, R.id.text_account_info);
        assertEquals("We play folk", text(R.id.edit_about));
        assertEquals("Ann", text(R.id.edit_member1));
        assertEquals("Bob", text(R.id.edit_member2));
        // Only as many member fields show as there are members; the third appears after
        // btn_add_member.
        assertFalse(band.shown(R.id.edit_member3));

        app.type(R.id.edit_about, "We play reels");
        app.click(R.id.btn_add_member);
        app.type(R.id.edit_member3, "Cy");
        app.click(R.id.btn_update);
        // Band.dialog() can be null before any dialog exists, so it is checked before reading its
        // texts.
        app.waitFor("the update", () -> Band.dialog() != null && Band.dialogTexts().contains("Account information was updated!"));
        // android.R.id.button1 is an AlertDialog's positive button; confirming returns to the
        // profile screen.
        app.dialogClick(android.R.id.button1);
        assertTrue(app.tabScreen() instanceof ProfileController);
        JsonObject details = band.call("GET", "/api/v1/users/band_details/" + band.bandId, band.bandToken, null).getAsJsonObject("value");
        assertEquals("We play reels", details.get("about").getAsString());
        // Checks what the server now holds: the new about text, and members in field order with Cy
        // appended as the third.
        assertEquals("[{\"member\":\"Ann\"},{\"member\":\"Bob\"},{\"member\":\"Cy\"}]", details.get("band_member").toString());
    }

    private String text(int id) {
        // The view must be a TextView (EditText qualifies), or the cast throws.
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void accountInfoOfAFanEndsItsLoading() {
        app.signIn(band.fan);
        // The fan's profile has no account-info entry here, so the controller is pushed straight
        // onto the current tab's router.
        app.tabScreen().getRouter().pushController(RouterTransaction.with(AccountInfoController.newInstance()));
        app.idle(400);
        // Within 400 ms the screen must have drawn its title and hidden the spinner, even though
        // the account is not a band.
        assertTrue(app.texts().startsWith("Account Information\n"));
        assertFalse(band.shown(R.id.loading));
    }

    @Test
    public void bandFaq() throws Exception {
        open(band.bandName, 3, R.id.text_faq);
        assertTrue(app.texts().startsWith("Band FAQ\n"));
        app.assertToolbarFollowsScroll();
        // Leaving it leaves none of its scroll listeners on the window.
        app.activity.onBackPressed();
        app.idle(400);
        // Counts BandFaqController scroll listeners still registered after going back; any left
        // over would keep reacting to scrolls.
        assertEquals(0, app.scrollListeners(BandFaqController.class));
    }

    /** Another band with a gig tomorrow and one song nobody has requested yet, on the screen of its profile's entry; returns the gig's and the song's ids. */
    private String[] newBandOn(int entry) {
        // account(true) makes an account of the kind used as a band here; the fan tests use
        // account(false).
        String other = app.account(true);
        JsonObject login = band.login(other);
        String token = login.get("token").getAsString();
        band.gig(token, "Late Show", Band.day(1), "08:00 PM", "10:00 PM");
        String song = band.songs(token, "Scarborough Fair", "Traditional").get("Scarborough Fair");
        // The gig is looked up by the band's user id taken from the login reply's user_info.
        String show = band.gigId(token, login.getAsJsonObject("user_info").get("_id").getAsString());
        open(other, 3, entry);
        // A fresh band has no requests or tips, so the entry opens on its empty placeholder.
        assertTrue(band.shown(R.id.placeholder));
        return new String[] {show, song};
    }

    @Test
    public void popularRequestsFillOnRefreshAfterNone() {
        // show[0] is the gig id and show[1] the song id, in the order newBandOn returns them.
        String[] show = newBandOn(R.id.text_popular_requests);
        band.request(band.fanToken, show[0], show[1], 4, "");
        // The list was loaded empty on opening, so the new request shows only after this pull.
        app.pull(R.id.refresh_popular);
        app.waitFor("the request", () -> app.texts().contains("1\nScarborough Fair\n"));
        assertFalse(band.shown(R.id.placeholder));
    }

    @Test
    public void tipHistoryOfABandFillsOnRefreshAfterNoTips() {
        String[] show = newBandOn(R.id.text_tip_history);
        band.request(band.fanToken, show[0], show[1], 4, "");
        app.pull(R.id.refresh_tip_history);
        app.waitFor("the tip", () -> app.texts().contains("1.\nScarborough Fair\n$ 4\n"));
        assertFalse(band.shown(R.id.placeholder));
    }

    @Test
    public void tipHistoryOfAFanFillsOnRefreshAfterNoTips() {
        // A second non-band account that has tipped nothing, so its tip history opens empty.
        String other = app.account(false);
        open(other, 2, R.id.text_tip_history);
        assertTrue(band.shown(R.id.placeholder));
        // Its token comes from a fresh login; the request goes to the seeded band's gig with a tip
        // of 3.
        band.request(band.login(other).get("token").getAsString(), band.showId, band.songIds.get("Shenandoah"), 3, "");
        app.pull(R.id.refresh_tip_history);
        app.waitFor("the tip", () -> app.texts().contains("1.\nShenandoah\n$ 3\n"));
        assertFalse(band.shown(R.id.placeholder));
    }
}
