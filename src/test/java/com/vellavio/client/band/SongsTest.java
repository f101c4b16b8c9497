/*
 * Robolectric tests of a band's song list on its songs tab and of the separate song search screen.
 * bandWithSongs creates a fresh band account over the API, optionally with a gig and songs, signs
 * in and opens the tab; it also stores the band's token, which serverSongs uses to read back what
 * the server holds. Tests change songs through dialogs or the search screen, then check both the
 * shown list and serverSongs. The search tests build the activity started from the songs tab
 * themselves and check its static selectedSong after ticking rows in filtered or scrolled result
 * lists.
 */
package com.vellavio.client.band;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.vellavio.client.Driver;
import com.vellavio.client.R;
import com.vellavio.client.ui.controller.band.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;


/** The band's songs (tab 2): the list, adding from the dialog, editing and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class SongsTest {

    @Rule
    public Driver app = new Driver();

    private final Band band = new Band(app);

    /**
     * Set by bandWithSongs; serverSongs needs it, so that must run first.
     */
    private String token;

    /** A band with these songs (title, artist, ...) and, when given, a gig that day, on its songs tab. */
    private void bandWithSongs(String gigDay, String... songs) {
        String name = app.account(true);
        token = band.login(name).get("token").getAsString();
        if (gigDay != null) {
            // A gig on gigDay; a gig tomorrow locks the songs (see
            // aGigAheadKeepsSongsFromBeingChanged).
            band.gig(token, "Next Show", gigDay, "08:00 PM", "10:00 PM");
        }
        if (songs.length > 0) {
            // songs alternates title and artist, so each pair becomes one song.
            band.songs(token, songs);
        }
        app.signIn(name);
        // Sign-in opens the schedule tab first; its load must end before switching tabs.
        app.waitFor("the schedule", () -> !band.shown(R.id.loading));
        app.tab(1);
        app.waitFor("the songs", () -> !band.shown(R.id.loading));
        // Lets pending layout and animation finish so rows are laid out before tests read them.
        app.settle();
    }

    /** The band's songs as the server holds them: "title / artist" lines. */
    private String serverSongs() {
        StringBuilder out = new StringBuilder();
        // Lists songs in the order the server returns them; callers compare the whole string, so
        // order and count both matter.
        for (JsonElement song : band.call("GET", "/api/v1/bands/songs", token, null)
                .getAsJsonObject("value").getAsJsonArray("songs")) {
            out.append(song.getAsJsonObject().get("title").getAsString()).append(" / ")
                    .append(song.getAsJsonObject().get("artist").getAsString()).append('\n');
        }
        return out.toString();
    }

    @Test
    public void songsAreListedByTitleIgnoringCase() {
        bandWithSongs(null, "banana", "Band B", "Apple", "Band A", "cherry", "Band C");
        String texts = app.texts();
        // Expected list: Apple, banana, cherry, each numbered and followed by its artist.
        assertTrue(texts, texts.contains("1.\nApple\nBand A\n2.\nbanana\nBand B\n3.\ncherry\nBand C\n"));
    }

    @Test
    public void addASongPickedFromTheFilteredSuggestions() {
        bandWithSongs(null);
        app.click(R.id.btn_add_song);
        AutoCompleteTextView field = (AutoCompleteTextView) Band.dialog().findViewById(R.id.edit_song_name);
        // Starts a suggestion search; the adapter exists only after the first answer arrives.
        field.setText("i");
        app.waitFor("the suggestions", () -> field.getAdapter() != null);
        // Suggestion count for "i"; the narrower "in" must yield fewer.
        int all = field.getAdapter().getCount();
        String picked;
        // The next search's answer is held back (the server answers one call at a time) while the
        // dropdown, filtered from the last answer, is shown and a suggestion is tapped.
        synchronized (app.server) {
            field.setText("in");
            app.waitFor("the filtered suggestions", () -> field.getAdapter().getCount() < all);
            field.showDropDown();
            app.idle(100);
            // The second suggestion's text, kept to compare with what the server stores.
            picked = String.valueOf(field.getAdapter().getItem(1));
            // A tap on the second suggestion of the dropdown.
            ((ListPopupWindow) ReflectionHelpers.getField(field, "mPopup")).performItemClick(1);
        }
        Button add = (Button) Band.dialog().findViewById(R.id.btn_add_song);
        // Adding asks whether the song is a band original; button2, the negative button, answers
        // no.
        add.performClick();
        app.idle(400);
        assertTrue(Band.dialogTexts().contains("Is this a band original song?"));
        app.dialogClick(android.R.id.button2);
        app.waitFor("the added song", () -> Band.dialogTexts().contains("has been added to your songs"));
        // Suggestions read "title - artist" while serverSongs writes "title / artist"; the server
        // must hold exactly this one song.
        assertEquals(picked.replace(" - ", " / ") + "\n", serverSongs());
    }

    /** A band with no songs opens the song search screen from its songs tab. */
    private LoginActivity songSearch() {
        bandWithSongs(null);
        // Tapping the search field starts another activity rather than filtering in place.
        app.click(R.id.edit_search);
        // Robolectric does not launch the started activity, so it is built and set up from the
        // recorded intent.
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(app.activity).getNextStartedActivity()).setup().get();
    }

    @Test
    public void searchScreenAddsTheTickedResultAndAsksWhenNoneIsTicked() {
        LoginActivity search = songSearch();
        ((TextView) search.findViewById(R.id.edit_search)).setText("Home");
        RecyclerView results = search.findViewById(R.id.recycler_songs);
        // The search for "Home" gives three results here.
        app.waitFor("the results", () -> results.getChildCount() == 3);
        results.getChildAt(0).findViewById(R.id.check_song).performClick();
        // Ticked and unticked again, so nothing is selected when Add is pressed.
        results.getChildAt(0).findViewById(R.id.check_song).performClick();
        search.findViewById(R.id.btn_add_song).performClick();
        assertTrue(Band.dialogTexts().contains("Please select a song"));
        app.dialogClick(android.R.id.button1);

        // Ticking the second result then adding succeeds and closes the search screen.
        results.getChildAt(1).findViewById(R.id.check_song).performClick();
        search.findViewById(R.id.btn_add_song).performClick();
        app.waitFor("the added song", () -> Band.dialogTexts().contains("has been added to your songs"));
        app.dialogClick(android.R.id.button1);
        assertTrue(search.isFinishing());
        // The song is stored with the title and an empty artist.
        assertEquals("Old Folks at Home / \n", serverSongs());
    }

    @Test
    public void aNarrowerSearchKeepsNoTickOfTheLastOne() {
        LoginActivity search = songSearch();
        RecyclerView results = search.findViewById(R.id.recycler_songs);
        ((TextView) search.findViewById(R.id.edit_search)).setText("the");
        // More than five results, so position 5 exists for the tick below.
        app.waitFor("the results", () -> results.getAdapter() != null && results.getAdapter().getItemCount() > 5);
        results.scrollToPosition(5);
        app.idle(100);
        // Ticks a row that is not at the top of the longer result list.
        results.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.check_song).performClick();
        ((TextView) search.findViewById(R.id.edit_search)).setText("Home");
        app.waitFor("the narrower results", () -> results.getAdapter().getItemCount() == 3);
        app.idle(100);
        results.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check_song).performClick();
        // After narrowing to "Home", ticking row 1 must select its song alone, leaving nothing
        // from the earlier tick.
        assertEquals("Old Folks at Home", LoginActivity.selectedSong);
    }

    @Test
    public void aTickHoldsOnARowShownInTheViewOfTheLastTickedOne() {
        LoginActivity search = songSearch();
        RecyclerView results = search.findViewById(R.id.recycler_songs);
        ((TextView) search.findViewById(R.id.edit_search)).setText("the");
        app.waitFor("the results", () -> results.getAdapter() != null && results.getAdapter().getItemCount() > 5);
        View row = results.getChildAt(0);
        row.findViewById(R.id.check_song).performClick();
        // Scrolled on until the ticked row's view is used again for another song.
        for (int i = 0; results.getChildAdapterPosition(row) <= 0; i++) {
            assertTrue("the view was not used again", i < 40);
            results.scrollBy(0, 30);
            app.idle(20);
        }
        CheckBox box = row.findViewById(R.id.check_song);
        box.performClick();
        // The reused view was ticked for its old song; tapping it must tick it for the song it now
        // shows rather than clear it.
        assertTrue(box.isChecked());
        // selectedSong must be the title the reused row now shows.
        assertEquals(((TextView) row.findViewById(R.id.text_song_name)).getText().toString(), LoginActivity.selectedSong);
    }

    @Test
    public void editASongsTitle() {
        bandWithSongs(null, "Old Title", "Band A");
        // The row's img_delete opens a menu offering edit and delete.
        app.click(R.id.img_delete);
        app.dialogClick(R.id.txt_edit);
        ((TextView) Band.dialog().findViewById(R.id.edit_song_name)).setText("New Title");
        // In the edit dialog, btn_add_song saves the change.
        app.dialogClick(R.id.btn_add_song);
        app.waitFor("the update", () -> Band.dialogTexts().contains("The song has been updated"));
        app.waitFor("the list", () -> app.texts().contains("1.\nNew Title\nBand A\n"));
    }

    @Test
    public void deleteASong() {
        bandWithSongs(null, "Gone Soon", "Band A", "Stays", "Band B");
        ((RecyclerView) app.view(R.id.recycler_songs)).getChildAt(0).findViewById(R.id.img_delete).performClick();
        app.dialogClick(R.id.txt_delete);
        app.waitFor("the row to go", () -> !app.texts().contains("Gone Soon"));
        // The server keeps only the other song.
        assertEquals("Stays / Band B\n", serverSongs());
    }

    @Test
    public void aGigAheadKeepsSongsFromBeingChanged() {
        // A gig tomorrow keeps the songs fixed while they can still be requested.
        bandWithSongs(Band.day(1), "Locked", "Band A");
        assertTrue(app.texts().contains("Locked"));
        // The edit/delete control is hidden, though it keeps its space in the row.
        assertEquals(View.INVISIBLE, ((RecyclerView) app.view(R.id.recycler_songs)).getChildAt(0).findViewById(R.id.img_delete).getVisibility());
    }

    @Test
    public void fanSeesTheSongsHeRequested() {
        band.bandWithAGigAndAFan();
        band.request(band.fanToken, band.showId, band.songIds.get("Shenandoah"), 0, "");
        // Shenandoah is requested before Danny Boy.
        band.request(band.fanToken, band.showId, band.songIds.get("Danny Boy"), 0, "");

        app.signIn(band.fan);
        app.tab(2);
        app.click(R.id.text_requested_songs);
        // Listed Danny Boy first, so the list does not follow request order; Greensleeves was
        // never requested and must be absent.
        app.waitFor("the requested songs", () -> app.texts().contains("1.\nDanny Boy\n2.\nShenandoah\n"));
        assertFalse(app.texts().contains("Greensleeves"));
    }
}
