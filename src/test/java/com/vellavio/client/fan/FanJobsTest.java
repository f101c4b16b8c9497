/*
 * Robolectric tests that drive the fan's screens end to end. Each test seeds bands, gigs and users
 * through the Fan helper, signs in, and then works the real views through the Driver rule. It
 * checks both what the screen shows and what app.data() reports afterwards. JUnit builds a fresh
 * Driver for each test, and Fan wraps that same instance. The private helpers read back the map,
 * the tip history and the attending flag, so assertions can look past the UI.
 */
package com.vellavio.client.fan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.TextView;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.vellavio.client.Driver;
import com.vellavio.client.R;
import com.vellavio.client.data.network.model.FavoriteBand.AddFavoriteBand;
import com.vellavio.client.data.network.model.FavoriteBand.AddFavoriteBandRequest;
import com.vellavio.client.data.network.model.TipHistory.TipHistoryUserResponse;
import com.vellavio.client.data.network.model.TipSong.TipSongRequest;
import com.vellavio.client.ui.controller.profile.ProfileController;
import com.vellavio.client.ui.controller.user.bandinfo.BandInfoController;
import com.vellavio.client.ui.controller.user.fanfaq.FanFaqController;
import com.vellavio.client.ui.controller.user.gigdetails.GigDetailsController;
import com.vellavio.client.ui.controller.user.payment.PaymentController;
import com.vellavio.client.ui.controller.user.request.RequestController;
import com.vellavio.client.ui.controller.user.switchaccount.AddAccountController;
import com.vellavio.client.ui.controller.user.switchaccount.SwitchAccountController;
import com.vellavio.client.ui.controller.user.tip.stripe.PaymentActivity;
import com.vellavio.client.ui.controller.user.transaction.TransactionController;
import com.vellavio.client.ui.controller.user.upvote.UpvoteController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The fan's jobs, run through the real screens against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class FanJobsTest {

    @Rule
    public Driver app = new Driver();

    /**
     * Field initializers run in declaration order, so app is already set when Fan is built here;
     * moving this line above app would hand Fan a null.
     */
    private final Fan fan = new Fan(app);

    /**
     * getMapAsync delivers the map only through its callback, so the one-slot array lets the
     * lambda pass it out. If the callback has not fired by the time idle(10) returns, this method
     * returns null.
     */
    private GoogleMap map() {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) app.view(R.id.image_map)).getMapAsync(m -> map[0] = m);
        app.idle(10);
        return map[0];
    }

    /**
     * Takes the first emission synchronously, so a test can check what a payment actually recorded
     * for the signed-in user.
     */
    private TipHistoryUserResponse.Value tips() {
        return app.data().getTipHistoryUser().blockingFirst().value;
    }

    /**
     * Queries nearest gigs with the same fixed coordinates the tests seed "Near Band" at, and
     * returns the first gig's attendance flag as the strings "true" or "false" that the asserts
     * compare.
     */
    private String attending() {
        return app.data().getNearestGig("-0.1", "51.5", "").blockingFirst().getValue().get(0).getIsAttended();
    }

    @Test
    public void nearestGigsShowOnTheMapAndInTheListAndTheLocationButtonRecentres() {
        // The far band is seeded first, so the list order checked below comes from the app's
        // sorting rather than from insertion order.
        fan.band("Far Band", 40.0, -3.0);
        fan.band("Near Band", 51.5, -0.1);
        fan.user("fan", null);
        fan.signIn("fan", 51.5, -0.12);
        app.waitFor("the gigs", () -> fan.rows(R.id.recycler_artists) == 2);
        String texts = app.texts();
        // Requiring an index above 0 proves the near band's text is present, not merely that it is
        // not absent (-1). The comparison then proves the near band is listed before the far one.
        assertTrue(texts, texts.indexOf("Near Band Live") > 0 && texts.indexOf("Near Band Live") < texts.indexOf("Far Band Live"));
        List<String> markers = new ArrayList<>();
        for (Marker marker : map().getMarkers()) {
            markers.add(marker.getPosition().latitude + "," + marker.getPosition().longitude);
        }
        // Three positions are expected: the fan's signed-in spot (51.5, -0.12) and both gigs.
        // containsAll still passes if the map carries extra markers.
        assertTrue(markers.toString(), markers.containsAll(Arrays.asList("51.5,-0.12", "51.5,-0.1", "40.0,-3.0")));

        // Moving the camera to (10, 10) at zoom 5 first means the asserts below can only pass if
        // the location button actually moved it back.
        map().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(10, 10), 5));
        app.click(R.id.image_location);
        // Delta 0 demands the exact signed-in coordinates and a zoom of exactly 13.
        assertEquals(51.5, map().getCameraPosition().target.latitude, 0);
        assertEquals(-0.12, map().getCameraPosition().target.longitude, 0);
        assertEquals(13f, map().getCameraPosition().zoom, 0f);
    }

    @Test
    public void locationAllowedAtFirstUseListsTheNearestGigs() {
        fan.band("Near Band", 51.5, -0.1);
        fan.user("fan", null);
        // Unlike signIn, location is granted only after sign-in here, so the gig list must load
        // once permission arrives.
        fan.signInAsked("fan", 51.5, -0.12);
        app.allow(Manifest.permission.ACCESS_FINE_LOCATION);
        app.waitFor("the gigs", () -> fan.rows(R.id.recycler_artists) == 1);
        // Two markers match the pattern of the first test: one gig plus the fan's own position.
        assertEquals(2, map().getMarkers().size());
    }

    @Test
    public void aPickedSuggestionOpensThatBandAndTheExactSearchFindsItOrSaysNone() {
        // Both "Alions" and "Lions" contain "lion", which is why the unfiltered adapter below
        // holds 2 entries.
        fan.band("Alions", 51.5, -0.1);
        String lions = fan.band("Lions", 51.5, -0.1);
        fan.user("fan", null);
        fan.signInNearGigs("fan");
        AutoCompleteTextView search = app.view(R.id.edit_search);
        app.type(R.id.edit_search, "lion");
        // The suggestions arrive asynchronously, so the adapter may be null or empty until the
        // wait succeeds.
        app.waitFor("the suggestions", () -> search.getAdapter() != null && search.getAdapter().getCount() == 2);
        // The dropdown keeps the names with a word starting with the typed text: "Lions" alone.
        ((Filterable) search.getAdapter()).getFilter().filter("lion");
        app.waitFor("the filtered dropdown", () -> search.getAdapter().getCount() == 1);
        // The idles let the popup lay out before a row is selected and completed.
        // performCompletion then acts like a tap on the selected row.
        search.showDropDown();
        app.idle(100);
        search.setListSelection(0);
        app.idle(100);
        search.performCompletion();
        assertEquals(lions, fan.waitFor(BandInfoController.class).getArgs().getString(BandInfoController.BAND_ID));

        // Back returns from band info to the search screen so the typed-search cases start from
        // the list.
        app.activity.onBackPressed();
        app.idle(500);
        app.type(R.id.edit_search, "");
        app.view(R.id.img_search_button).performClick();
        // performClick is called directly here, and the loading view staying hidden shows that no
        // request was started for an empty query.
        assertTrue("an empty search is not sent", app.tabScreen().getView().findViewById(R.id.loading).getVisibility() != View.VISIBLE);
        app.type(R.id.edit_search, "Nobody");
        app.click(R.id.img_search_button);
        assertEquals("No results found", fan.dialog());
        // Lower-case "lions" still opens "Lions", so the button search ignores case while matching
        // the whole name.
        app.type(R.id.edit_search, "lions");
        app.click(R.id.img_search_button);
        assertEquals(lions, fan.waitFor(BandInfoController.class).getArgs().getString(BandInfoController.BAND_ID));
    }

    @Test
    public void gigDetailsShowTheServersGigAndAttendingIsRecorded() {
        fan.band("Near Band", 51.5, -0.1);
        fan.user("fan", null);
        fan.signInNearGigs("fan");
        fan.tapRow(R.id.recycler_artists, 0, 0);
        fan.waitFor(GigDetailsController.class);
        app.waitFor("the details", () -> app.texts().contains("Start time"));
        String texts = app.texts();
        assertTrue(texts, texts.contains("Near Band Live") && texts.contains("1 Main St") && texts.contains("ATTEND SHOW"));
        // Reading the flag before the tap rules out a gig that was already marked as attended.
        assertEquals("false", attending());
        app.click(R.id.btn_attend);
        fan.waitFor(RequestController.class);
        // Attending moves on to the request screen and shows a confirmation message.
        assertEquals("See you at the show!", fan.dialog());
        assertEquals("true", attending());
    }

    @Test
    public void theStarFavouritesAndUnfavouritesTheBandFromGigDetailsBandInfoAndRequests() {
        fan.band("Near Band", 51.5, -0.1);
        fan.user("fan", null);
        fan.signInNearGigs("fan");
        fan.tapRow(R.id.recycler_artists, 0, 0);
        fan.waitFor(GigDetailsController.class);
        // The same toolbar button toggles the favourite. Removing one passes through a
        // confirmation before the removal notice, so two dialogs are read in turn.
        app.click(R.id.btn_toolbar_button_right);
        assertEquals("Band has been added to your favorites list", fan.dialog());
        assertEquals(1, app.data().getFavoriteBands().blockingFirst().getValue().size());
        app.click(R.id.btn_toolbar_button_right);
        assertEquals("Do you want to unfavorite this band? ", fan.dialog());
        assertEquals("Band has been removed from your favorites list", fan.dialog());
        app.click(R.id.btn_toolbar_button_right);
        assertEquals("Band has been added to your favorites list", fan.dialog());

        // On band info the first tap asks to unfavourite, which shows the favourite added on gig
        // details carries over to this screen.
        app.click(R.id.image_artist);
        fan.waitFor(BandInfoController.class);
        app.click(R.id.btn_toolbar_button_right);
        assertEquals("Do you want to unfavorite this band? ", fan.dialog());
        assertEquals("Band has been removed from your favorites list", fan.dialog());
        assertEquals(0, app.data().getFavoriteBands().blockingFirst().getValue().size());

        app.activity.onBackPressed();
        fan.waitFor(GigDetailsController.class);
        app.waitFor("the details", () -> app.texts().contains("Start time"));
        app.click(R.id.btn_attend);
        fan.waitFor(RequestController.class);
        // This discards the attendance message so the next dialog read belongs to the star.
        fan.dialog();
        app.click(R.id.btn_toolbar_button_right);
        assertEquals("Band has been added to your favorites list", fan.dialog());
        assertEquals(1, app.data().getFavoriteBands().blockingFirst().getValue().size());
    }

    @Test
    public void favouriteBandsAreListedAndEachOpensItsBandWithItsShowsByDateAndDetails() {
        String band = fan.band("Near Band", 51.5, -0.1);
        // A second gig for the same band gives the band's show list two rows to order.
        fan.gig("Near Band Encore", "May 20, 2030", 120, 51.5, -0.1);
        fan.user("fan", null);
        fan.signInNearGigs("fan");
        app.tab(1);
        app.waitFor("the empty list", () -> app.texts().contains("No favorite bands yet"));
        // The favourite is added through the data layer, bypassing the UI, while the favourites
        // tab already shows its empty state.
        AddFavoriteBandRequest favorite = new AddFavoriteBandRequest();
        AddFavoriteBand entry = new AddFavoriteBand();
        entry.setBand(band);
        favorite.add(entry);
        app.data().addFavoriteBand(favorite).blockingFirst();
        // Leaving the tab and coming back is what makes the list load again and pick up the new
        // favourite.
        app.tab(0);
        app.tab(1);
        app.waitFor("the favourite", () -> fan.rows(R.id.recycler_fave_bands) == 1);
        fan.tapRow(R.id.recycler_fave_bands, 0, 0);
        BandInfoController info = fan.waitFor(BandInfoController.class);
        assertEquals(band, info.getArgs().getString(BandInfoController.BAND_ID));
        app.waitFor("the upcoming shows", () -> fan.rows(R.id.recycler_shows) == 2);
        String texts = app.texts();
        // The encore must be both present and listed ahead of "Near Band Live".
        assertTrue(texts, texts.contains("Near Band Encore") && texts.indexOf("Near Band Encore") < texts.indexOf("Near Band Live"));
        // The second page holds the band's details; the first page holds the shows, whose first
        // row opens gig details.
        fan.page(1);
        app.waitFor("the band's details", () -> fan.text(R.id.edit_event_name).equals("Near Band"));
        fan.page(0);
        fan.tapRow(R.id.recycler_shows, 0, 0);
        fan.waitFor(GigDetailsController.class);
    }

    @Test
    public void aFailedFavouritesLoadCanBeRetriedByPulling() {
        fan.user("fan", null);
        fan.signIn("fan", 51.5, -0.12);
        // A 503 with an empty body on the favourites endpoint makes both the tab's first load and
        // the pull fail.
        fan.outage("/api/v1/users/favorites", 503, "");
        app.tab(1);
        String failed = app.activity.getString(R.string.network_fail);
        assertEquals(failed, fan.dialog());
        app.pull(R.id.refresh_favorite);
        assertEquals(failed, fan.dialog());
        // The spinner must stop after a failed pull as well, or the fan could not pull again.
        assertFalse(fan.refreshing(R.id.refresh_favorite));
        fan.restore("/api/v1/users/favorites");
        app.pull(R.id.refresh_favorite);
        // After restore, the same pull succeeds and shows the empty state, since this fan has no
        // favourites.
        app.waitFor("the empty list", () -> app.texts().contains("No favorite bands yet"));
        assertFalse(fan.refreshing(R.id.refresh_favorite));
    }

    @Test
    public void theRequestScreenHasTheRequestsTheBandsSongsAndTheTip() {
        String band = fan.band("Near Band", 51.5, -0.1);
        fan.user("fan", null);
        fan.signInNearGigs("fan");
        // The request screen has three pages: requests (0), songs (1) and tip (2).
        fan.openRequests();
        String texts = app.texts();
        assertTrue(texts, texts.contains("Requests") && texts.contains("Request a Song") && texts.contains("Tip"));
        fan.page(1);
        app.waitFor("the songs", () -> fan.rows(R.id.recylcer_songs) == 2);
        texts = app.texts();
        // The seeded band has two songs, and "Blue" must be listed before "Yellow".
        assertTrue(texts, texts.indexOf("Blue") < texts.indexOf("Yellow"));
        // A failed refresh ends the spinner; a later one lists the songs again.
        fan.outage("/api/v1/bands/" + band + "/songs", 502, "Bad Gateway");
        app.pull(R.id.refresh_request_song);
        app.waitFor("the failed refresh", () -> !fan.refreshing(R.id.refresh_request_song));
        fan.restore("/api/v1/bands/" + band + "/songs");
        app.pull(R.id.refresh_request_song);
        app.waitFor("the songs again", () -> !fan.refreshing(R.id.refresh_request_song) && app.texts().contains("Yellow"));
        fan.page(2);
        // The tip field starts at "5.00".
        assertEquals("5.00", fan.text(R.id.text_tip));
    }

    @Test
    public void aFanWithACardUpvotesARequestAndPaysTheSongTip() {
        String band = fan.band("Near Band", 51.5, -0.1);
        String gig = fan.gigOf(band);
        fan.user("other", null);
        // The other user needs a card on file for the song tip below to be accepted.
        fan.card();
        TipSongRequest other = new TipSongRequest();
        // That user tips 5 on the band's first song at its gig, which creates the request the fan
        // later sees and upvotes.
        other.setSongId(app.data().getRequestSong(band).blockingFirst().value.getSongs().get(0).getSongId());
        other.setGigId(gig);
        other.setBandId(band);
        other.setTip(5);
        other.setMessage("");
        app.data().patchTipSong(other).blockingFirst();
        fan.user("fan", null);
        fan.card();
        fan.signInNearGigs("fan");
        fan.openRequests();
        app.waitFor("the request", () -> fan.rows(R.id.recyclerview_upcoming) == 1);
        fan.tapRow(R.id.recyclerview_upcoming, 0, 0);
        fan.waitFor(UpvoteController.class);
        assertTrue(app.texts().contains("Upvote"));
        // From the screen's starting amount, one press of plus gives the "10" recorded below. The
        // recorded tip is compared as a string.
        app.click(R.id.image_plus);
        app.click(R.id.btn_tip);
        fan.waitFor(TransactionController.class);
        assertEquals("10", tips().getSongs().get(0).getTip());
        app.click(R.id.btn_completed);
        fan.waitFor(RequestController.class);
    }

    /** In a comma-decimal locale (pt-PT) too, the amount is sent with a decimal point. */
    @Test
    @Config(qualifiers = "pt-rPT")
    public void aFanWithACardTipsTheBandAndAFailedTipShowsTheServersMessage() {
        fan.band("Near Band", 51.5, -0.1);
        fan.user("fan", null);
        fan.card();
        fan.signInNearGigs("fan");
        fan.openRequests();
        fan.page(2);
        // "4" falls under the $5.00 minimum, and the non-numeric "five" gets a separate message.
        app.type(R.id.text_tip, "4");
        app.click(R.id.btn_tip);
        assertEquals("Tip should be greater than $5.00", fan.dialog());
        app.type(R.id.text_tip, "five");
        app.click(R.id.btn_tip);
        assertEquals("Ivalid amount", fan.dialog());
        // Starting from an empty field, plus followed by minus leaves the field empty rather than
        // showing a number.
        app.type(R.id.text_tip, "");
        app.click(R.id.image_plus);
        app.click(R.id.image_minus);
        assertEquals("", fan.text(R.id.text_tip));
        // Plus adds 5 to the typed 5, so the band tip recorded below is 10.
        app.type(R.id.text_tip, "5");
        app.click(R.id.image_plus);
        app.click(R.id.btn_tip);
        fan.waitFor(TransactionController.class);
        assertEquals("Near Band", tips().getBandTip().get(0).getBandName());
        // Double.parseDouble accepts only a decimal point, so an amount sent with a comma would
        // throw here.
        assertEquals(10, Double.parseDouble(tips().getBandTip().get(0).getTip()), 0);
        app.click(R.id.btn_completed);
        fan.waitFor(RequestController.class);

        // With the card deleted server-side, the same tip button now stops at a message instead of
        // paying.
        app.data().patchDeleteCard().blockingFirst();
        app.click(R.id.btn_tip);
        assertEquals("Please add a card to send a tip", fan.dialog());
    }

    @Test
    public void withoutACardTheTipGoesToTheCardFormWhoseCardIsDeclined() {
        fan.band("Near Band", 51.5, -0.1);
        fan.user("fan", null);
        fan.signInNearGigs("fan");
        fan.openRequests();
        fan.page(2);
        // With no card on file, the tip button opens the card form instead of paying.
        app.click(R.id.btn_tip);
        fan.waitFor(PaymentController.class);
        app.click(R.id.btn_confrim);
        // An empty form is refused before any card is checked.
        assertEquals("Please input necessary details", fan.dialog());
        fan.typeCard();
        app.click(R.id.btn_confrim);
        // The wait gives the decline time to arrive. Afterwards the fan is still on the form, and
        // no band tip was recorded.
        app.idle(500);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("declined"));
        assertTrue(app.tabScreen() instanceof PaymentController);
        assertTrue(tips().getBandTip().isEmpty());
    }

    @Test
    public void theCardFormHidesItsSpinnerWhenTheCardIsIncomplete() {
        // The card form is built as a plain activity, outside the app's router.
        ActivityController<PaymentActivity> screen = Robolectric.buildActivity(PaymentActivity.class).setup();
        PaymentActivity form = screen.get();
        ((TextView) form.findViewById(R.id.edit_name)).setText("Pat Fan");
        ((TextView) form.findViewById(R.id.edit_address)).setText("2 High St");
        ((TextView) form.findViewById(R.id.edit_zip_code)).setText("pat@example.org");
        ((TextView) form.findViewById(R.id.et_add_source_card_number_ml)).setText("4242");
        // "4242" is an incomplete card number, so the save gives up. performClick returning true
        // only shows that a click listener is attached.
        assertTrue(form.findViewById(R.id.btn_save).performClick());
        assertEquals(View.GONE, form.findViewById(R.id.loading).getVisibility());
        // Finishing the lifecycle releases the activity built above.
        screen.pause().stop().destroy();
    }

    @Test
    public void theFanFaqOpensFromTheProfile() {
        fan.user("fan", null);
        fan.signIn("fan", 51.5, -0.12);
        app.tab(2);
        // For this fan the switch-account entry is hidden.
        assertEquals(View.GONE, app.activity.findViewById(R.id.text_switch_account).getVisibility());
        app.click(R.id.text_faq);
        fan.waitFor(FanFaqController.class);
        String texts = app.texts();
        assertTrue(texts, texts.contains("Fan FAQ") && texts.contains("How do I request a song?"));

        app.assertToolbarFollowsScroll();
        app.activity.onBackPressed();
        app.idle(500);
        // Opening the FAQ a second time must leave just one scroll listener registered, so leaving
        // the screen has to remove the first one.
        app.click(R.id.text_faq);
        fan.waitFor(FanFaqController.class);
        assertEquals(1, app.scrollListeners(FanFaqController.class));
    }

    @Test
    public void leavingTheSwitchAccountScreensEndsTheirRequestAndTheirScrollListener() {
        fan.user("fan", null);
        fan.signIn("fan", 51.5, -0.12);
        app.tab(2);
        List<Throwable> crashes = new ArrayList<>();
        // Failures from the screen's in-flight request would surface on this thread. Collecting
        // them instead of crashing lets the test assert there were none.
        Thread.UncaughtExceptionHandler crash = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        Router profile = app.activity.getCurrentRouter();
        profile.pushController(RouterTransaction.with(SwitchAccountController.newInstance()));
        // Leaving at once means the account request answers after the screen is gone.
        app.activity.onBackPressed();
        // The predicate only turns true after a wall-clock second, so waitFor keeps the app
        // running for that long.
        long answered = System.currentTimeMillis() + 1000;
        app.waitFor("the account answer", () -> System.currentTimeMillis() > answered);
        // The original handler is put back before asserting, so a failure cannot leave the
        // collector installed.
        Thread.currentThread().setUncaughtExceptionHandler(crash);
        assertTrue(crashes.toString(), crashes.isEmpty());
        assertTrue(app.tabScreen() instanceof ProfileController);

        // Opening, leaving and reopening add-account must end with a single scroll listener.
        profile.pushController(RouterTransaction.with(AddAccountController.newInstance()));
        app.idle(100);
        app.activity.onBackPressed();
        app.idle(100);
        profile.pushController(RouterTransaction.with(AddAccountController.newInstance()));
        app.idle(100);
        assertEquals(1, app.scrollListeners(AddAccountController.class));
    }
}
