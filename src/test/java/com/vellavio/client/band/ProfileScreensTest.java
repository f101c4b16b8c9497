package com.vellavio.client.band;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.vellavio.client.Driver;
import com.vellavio.client.R;
import com.vellavio.client.ui.controller.profile.ProfileController;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The band's screens opened from its profile (tab 4): popular requests, tip history, account info, FAQ; a fan's tip history. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    @Rule
    public Driver app = new Driver();

    private final Band band = new Band(app);

    private String bandName;
    private String bandToken;
    private String bandId;
    private String fan;

    /** A band whose songs a fan has requested (tips of 5 and 12, an upvote) and which the fan has tipped 7. */
    @Before
    public void tips() {
        bandName = app.account(true);
        JsonObject login = band.login(bandName);
        bandToken = login.get("token").getAsString();
        bandId = login.getAsJsonObject("user_info").get("_id").getAsString();
        band.gig(bandToken, "Next Show", Band.day(1), "08:00 PM", "10:00 PM");
        Map<String, String> songs = band.songs(bandToken, "Shenandoah", "Traditional",
                "Danny Boy", "Frederic Weatherly", "Greensleeves", "Traditional");
        String gig = band.gigId(bandToken, bandId);
        fan = app.account(false);
        String fanToken = band.login(fan).get("token").getAsString();
        band.request(fanToken, gig, songs.get("Danny Boy"), 5, "");
        band.request(fanToken, gig, songs.get("Greensleeves"), 12, "");
        band.request(fanToken, gig, songs.get("Shenandoah"), 0, "");
        band.call("POST", "/api/v1/users/tip_band", fanToken, "{\"tip\":\"7\",\"band\":\"" + bandId
                + "\",\"message\":\"\",\"token_id\":\"tok\",\"last4\":\"4242\"}");
    }

    /** Signs in and opens an entry of the profile tab (the band's 4th, the fan's 3rd). */
    private void open(String username, int profileTab, int entry) {
        app.signIn(username);
        app.tab(profileTab);
        app.click(entry);
        app.waitFor("the screen's answer", () -> !band.shown(R.id.loading));
    }

    @Test
    public void popularRequestsMostTippedFirst() {
        open(bandName, 3, R.id.text_popular_requests);
        assertTrue(app.texts(), app.texts().contains("1\nGreensleeves\n2\nDanny Boy\n3\nShenandoah\n"));
    }

    @Test
    public void tipHistoryOfABand() {
        open(bandName, 3, R.id.text_tip_history);
        assertTrue(app.texts(), app.texts().contains("Band Tip: $ 7\n1.\nGreensleeves\n$ 12\n2.\nDanny Boy\n$ 5\n"));
    }

    @Test
    public void tipHistoryOfAFan() {
        open(fan, 2, R.id.text_tip_history);
        assertTrue(app.texts(), app.texts().contains("1.\nDanny Boy\n$ 5\n2.\nGreensleeves\n$ 12\n3.\nThe " + bandName + "s\n$ 7\n"));
        assertFalse(band.shown(R.id.text_band_tip));
    }

    @Test
    public void accountInfoShowsAndSavesTheAboutTextAndMembers() {
        band.call("PATCH", "/api/v1/band/about_band", bandToken,
                "{\"about\":\"We play folk\",\"band_member\":[{\"member\":\"Ann\"},{\"member\":\"Bob\"}]}");
        open(bandName, 3, R.id.text_account_info);
        assertEquals("We play folk", text(R.id.edit_about));
        assertEquals("Ann", text(R.id.edit_member1));
        assertEquals("Bob", text(R.id.edit_member2));
        assertFalse(band.shown(R.id.edit_member3));

        app.type(R.id.edit_about, "We play reels");
        app.click(R.id.btn_add_member);
        app.type(R.id.edit_member3, "Cy");
        app.click(R.id.btn_update);
        app.waitFor("the update", () -> Band.dialog() != null && Band.dialogTexts().contains("Account information was updated!"));
        band.dialogClick(android.R.id.button1);
        assertTrue(app.tabScreen() instanceof ProfileController);
        JsonObject details = band.call("GET", "/api/v1/users/band_details/" + bandId, bandToken, null).getAsJsonObject("value");
        assertEquals("We play reels", details.get("about").getAsString());
        assertEquals("[{\"member\":\"Ann\"},{\"member\":\"Bob\"},{\"member\":\"Cy\"}]", details.get("band_member").toString());
    }

    private String text(int id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void bandFaq() {
        open(bandName, 3, R.id.text_faq);
        assertTrue(app.texts().startsWith("Band FAQ\n"));
    }
}
