/*
 * Robolectric tests of a gig's live request queue, seen by the band on its queue tab and by a fan
 * through UpcomingRequestController. The @Before step seeds three requests by one fan: an upvote
 * of 0 and tips of 5 and 12, the tipped ones with comments. Band tests open the queue through
 * bandOnItsQueue, then drive taps, dialogs and pull-to-refresh and check results both on screen
 * and through the server. row() reads the queue's laid-out rows, so index 0 is the top row, which
 * is Greensleeves once the queue is sorted by tip. Several tests stop the server to check that a
 * failed load or refresh ends its spinner and lets no Rx error escape.
 */
package com.vellavio.client.band;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.bluelinelabs.conductor.RouterTransaction;
import com.vellavio.client.Driver;
import com.vellavio.client.R;
import com.vellavio.client.ui.controller.band.requests.upcoming.UpcomingRequestController;
import com.vellavio.client.ui.controller.user.upvote.UpvoteController;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The live request queue: the band's (tab 3) and a fan's view of it. */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest {

    @Rule
    public Driver app = new Driver();

    private final Band band = new Band(app);

    /** A band with a gig tomorrow and three songs, which a fan has requested: one upvote, two tips with comments. */
    @Before
    public void requests() {
        band.bandWithAGigAndAFan();
        // Made in the order 0, 5, 12, so the queue's tip ranking cannot come from creation order.
        band.request(band.fanToken, band.showId, band.songIds.get("Shenandoah"), 0, "");
        band.request(band.fanToken, band.showId, band.songIds.get("Danny Boy"), 5, "Play it slow");
        band.request(band.fanToken, band.showId, band.songIds.get("Greensleeves"), 12, "For my mum");
    }

    private void bandOnItsQueue() {
        app.signIn(band.bandName);
        app.tab(2);
        // The queue loads asynchronously; waiting for the loading view to hide keeps row() from
        // finding an empty list.
        app.waitFor("the queue", () -> !band.shown(R.id.loading));
    }

    private View row(int index) {
        // getChildAt counts laid-out children, not adapter positions; this matches the adapter
        // only while the list is not scrolled.
        return ((RecyclerView) app.view(R.id.recyclerview_upcoming)).getChildAt(index);
    }

    @Test
    public void queueListsTheRequestsMostTippedFirst() {
        bandOnItsQueue();
        // Expected order 12, 5, 0. Only the two requests sent with a comment show the extra "1"
        // line; the upvote row has none.
        assertTrue(app.texts().contains("1. \n$ 12\n1\nGreensleeves\nTraditional\n2. \n$ 5\n1\nDanny Boy\nFrederic Weatherly\n"
                + "3. \n$ 0\nShenandoah\nTraditional\n"));
    }

    @Test
    public void anEndedGigAsksToResetItsRequests() {
        // Moves the gig to yesterday, so opening the queue finds it ended and asks first.
        band.call("PATCH", "/api/v1/bands/update/gig_details/" + band.showId, band.bandToken, "{\"date\":\"" + Band.day(-1) + "\"}");
        bandOnItsQueue();
        assertTrue(Band.dialogTexts().contains("A gig named \"Next Show\" has ended. Resetting songs is required."));
        app.dialogClick(android.R.id.button1);
        // Confirming resets all three seeded requests, leaving the queue empty.
        app.waitFor("the reset", () -> Band.dialogTexts().contains("3 song requests have been reset"));
        app.waitFor("the empty queue", () -> band.shown(R.id.placeholder));
    }

    @Test
    public void markARequestAsPlayed() {
        bandOnItsQueue();
        // Row 0 is the 12 tip (Greensleeves); ticking its box asks for confirmation first.
        row(0).findViewById(R.id.check_song).performClick();
        app.idle(400);
        assertTrue(Band.dialogTexts().contains("Are you sure you already played this song?"));
        app.dialogClick(android.R.id.button1);
        app.waitFor("the answer", () -> Band.dialogTexts().contains("The song has been marked as played."));
        app.waitFor("the played row", () -> ((CheckBox) row(0).findViewById(R.id.check_song)).isChecked());
        // Once marked as played, the box stays checked and is disabled so it cannot be unticked.
        assertFalse(row(0).findViewById(R.id.check_song).isEnabled());
    }

    @Test
    public void resetAllPendingRequests() {
        bandOnItsQueue();
        // btn_save is the reset control on this screen.
        app.click(R.id.btn_save);
        assertTrue(Band.dialogTexts().contains("Are you sure you want to reset?"));
        app.dialogClick(android.R.id.button1);
        app.waitFor("the reset", () -> Band.dialogTexts().contains("Requests reset\n3 song requests have been reset"));
        app.waitFor("the empty queue", () -> band.shown(R.id.placeholder));
        // Closes the result dialog before the next request so later dialog checks read a fresh
        // one.
        app.dialogClick(android.R.id.button1);

        band.request(band.fanToken, band.showId, band.songIds.get("Danny Boy"), 5, "");
        app.pull(R.id.refresh_requests);
        // A request made after the reset appears only after a pull, ranked first with its 5 tip.
        app.waitFor("the new request", () -> app.texts().contains("1. \n$ 5\n"));
        assertFalse(band.shown(R.id.placeholder));
    }

    @Test
    public void afterARefreshTheToolbarFollowsTheScrolledShareOfTheQueue() {
        // Eight more requests, on top of the three seeded ones, make the queue long enough to
        // scroll; songs returns title-to-id, and only the ids are needed.
        for (String id : band.songs(band.bandToken, "Song 1", "X", "Song 2", "X", "Song 3", "X", "Song 4", "X",
                "Song 5", "X", "Song 6", "X", "Song 7", "X", "Song 8", "X").values()) {
            band.request(band.fanToken, band.showId, id, 0, "");
        }
        bandOnItsQueue();
        app.pull(R.id.refresh_requests);
        // Waits for the spinner to stop so the list holds the refreshed data before scrolling.
        app.waitFor("the refresh", () -> !((SwipeRefreshLayout) app.view(R.id.refresh_requests)).isRefreshing());
        RecyclerView queue = app.view(R.id.recyclerview_upcoming);
        queue.scrollBy(0, 100);
        app.idle(50);
        // Integer percent of the list scrolled. For example, an offset of 100 in a range of 800
        // gives 12, so the toolbar background must be the drawable named anim_12; the %02d format
        // pads shares below 10, so 5 becomes anim_05.
        int share = 100 * queue.computeVerticalScrollOffset() / queue.computeVerticalScrollRange();
        assertEquals(String.format("anim_%02d", share), app.activity.getResources().getResourceEntryName(
                shadowOf(app.view(R.id.parent_toolbar).getBackground()).getCreatedFromResId()));
    }

    @Test
    public void aFailedRefreshStopsItsSpinner() {
        bandOnItsQueue();
        // With the server stopped the refresh call fails; the test passes only if the spinner
        // still turns off.
        app.server.stop();
        app.pull(R.id.refresh_requests);
        app.waitFor("the failed refresh", () -> !((SwipeRefreshLayout) app.view(R.id.refresh_requests)).isRefreshing());
    }

    @Test
    public void readTheCommentsOnARequest() {
        bandOnItsQueue();
        // Row 0 is Greensleeves, whose request carries the comment "For my mum".
        row(0).findViewById(R.id.txt_notif_count).performClick();
        app.waitFor("the comments", () -> Band.dialog() != null && Band.dialog().findViewById(R.id.recycler_comment) != null);
        String comments = Band.dialogTexts();
        // The dialog must show both the comment and the requesting fan's name.
        assertTrue(comments, comments.contains("For my mum") && comments.contains(band.fan));
        app.dialogClick(R.id.txt_close);
        // Band.dialog() still returns the closed dialog, so isShowing tells whether txt_close
        // dismissed it.
        assertFalse(Band.dialog().isShowing());
    }

    /** The fan's view of the gig's queue, pushed as the fan's request screen does for its first tab. */
    private void fanQueue(String canTip) {
        app.activity.getCurrentRouter().pushController(RouterTransaction.with(
                new UpcomingRequestController(band.showId, band.bandId, "", canTip, "")));
        app.waitFor("the fan's queue", () -> app.texts().contains("Greensleeves"));
        // In the fan's view the top row also shows what that fan tipped.
        assertTrue(app.texts().contains("1. \n$ 12\nTipped $12\nGreensleeves\n"));
        // Row 1 is Danny Boy; the tap's result is checked by the caller.
        row(1).performClick();
        app.idle(400);
    }

    @Test
    public void aFanTapsARequestToUpvoteItOnlyWithinTheHourBeforeTheGig() {
        app.signIn(band.fan);
        // With "false" the tap shows only a notice about when requests open.
        fanQueue("false");
        assertTrue(Band.dialogTexts().contains("Requests are available 1 hour before the gig starts"));
        app.dialogClick(android.R.id.button1);
        // A second push with "true" over the first; now the same tap opens UpvoteController.
        fanQueue("true");
        assertTrue(app.tabScreen() instanceof UpvoteController);
    }

    @Test
    public void aFanRefreshesTheQueueEmptiedByAResetAndThenRequestedAgain() {
        app.signIn(band.fan);
        app.activity.getCurrentRouter().pushController(RouterTransaction.with(
                new UpcomingRequestController(band.showId, band.bandId, "", "true", "")));
        app.waitFor("the fan's queue", () -> app.texts().contains("Greensleeves"));
        // The reset goes through the server directly, so the fan's screen still shows the old rows
        // until it refreshes.
        band.call("PATCH", "/api/v1/band/reset_songs", band.bandToken, "{}");
        app.pull(R.id.refresh_requests);
        // After the pull, an empty reply must bring the placeholder back.
        app.waitFor("the empty queue", () -> band.shown(R.id.placeholder));
        assertFalse(app.texts().contains("Greensleeves"));

        band.request(band.fanToken, band.showId, band.songIds.get("Danny Boy"), 0, "");
        app.pull(R.id.refresh_requests);
        app.waitFor("the new request", () -> app.texts().contains("Danny Boy"));
        // A later pull with data hides the placeholder again.
        assertFalse(band.shown(R.id.placeholder));
    }

    @Test
    public void aQueueWithoutConnectionLetsNoErrorEscape() {
        List<Throwable> escaped = new ArrayList<>();
        // Collects Rx errors that no subscriber handled; the queue's failed load must add none.
        RxJavaPlugins.setErrorHandler(escaped::add);
        try {
            app.signIn(band.bandName);
            // Stopped after sign-in, so only the queue's own load fails.
            app.server.stop();
            app.tab(2);
            app.waitFor("the failed load", () -> !band.shown(R.id.loading));
            assertEquals(new ArrayList<Throwable>(), escaped);
        } finally {
            // Restores RxJava's default error handling so the collector does not leak into other
            // tests.
            RxJavaPlugins.reset();
        }
    }
}
