package com.vellavio.client.band;

import android.app.Dialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vellavio.client.Driver;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Help for the band screens' tests: the band's tabs, the dialogs the screens open (their own
 * windows), and what other accounts do on the stub server (a fan's requests and tips), sent
 * straight to it.
 */
final class Band {

    private static final OkHttpClient HTTP = new OkHttpClient();

    private final Driver app;

    /** Set by bandWithAGigAndAFan(). */
    String bandName, bandToken, bandId, showId, fan, fanToken;
    Map<String, String> songIds;

    Band(Driver app) {
        this.app = app;
    }

    /** A band with a gig tomorrow ("Next Show") and three songs, and a fan, both logged in on the stub server. */
    void bandWithAGigAndAFan() {
        bandName = app.account(true);
        JsonObject login = login(bandName);
        bandToken = login.get("token").getAsString();
        bandId = login.getAsJsonObject("user_info").get("_id").getAsString();
        gig(bandToken, "Next Show", day(1), "08:00 PM", "10:00 PM");
        songIds = songs(bandToken, "Shenandoah", "Traditional",
                "Danny Boy", "Frederic Weatherly", "Greensleeves", "Traditional");
        showId = gigId(bandToken, bandId);
        fan = app.account(false);
        fanToken = login(fan).get("token").getAsString();
    }

    /** Whether a view with that id is shown. */
    boolean shown(int id) {
        try {
            app.view(id);
            return true;
        } catch (AssertionError none) {
            return false;
        }
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of the latest dialog, one line each. */
    static String dialogTexts() {
        return Driver.texts(dialog().getWindow().getDecorView());
    }

    /** A day from today, as the create-gig screen writes it ("MMMM dd, yyyy"). */
    static String day(int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(day.getTime());
    }

    /** Adds a gig of the band on the stub server (clock times in UTC, as the app sends them). */
    void gig(String token, String name, String date, String start, String end) {
        call("POST", "/api/v1/bands/gigs", token, "{\"gig_details\":[{\"event_name\":\"" + name
                + "\",\"location\":\"The Hall\",\"address\":\"1 Main St\",\"latitude\":\"40.5\",\"longitude\":\"-73.25\","
                + "\"event_photo\":\"" + app.server.url() + "/gig.png\",\"date\":\"" + date + "\",\"start_time\":\"" + start + "\",\"end_time\":\"" + end + "\"}]}");
    }

    /** Adds songs ("title", "artist", ...) to the band's list on the stub server; returns their ids by title. */
    Map<String, String> songs(String token, String... titleArtist) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < titleArtist.length; i += 2) {
            list.append(i == 0 ? "" : ",").append("{\"title\":\"").append(titleArtist[i])
                    .append("\",\"artist\":\"").append(titleArtist[i + 1]).append("\"}");
        }
        call("POST", "/api/v1/bands/songs", token, "{\"songs\":[" + list + "]}");
        Map<String, String> ids = new HashMap<>();
        for (JsonElement song : call("GET", "/api/v1/bands/songs", token, null)
                .getAsJsonObject("value").getAsJsonArray("songs")) {
            ids.put(song.getAsJsonObject().get("title").getAsString(), song.getAsJsonObject().get("_id").getAsString());
        }
        return ids;
    }

    /** The id of the band's (first) gig still on its schedule. */
    String gigId(String token, String bandId) {
        return call("GET", "/api/v1/bands/schedule/" + bandId, token, null).getAsJsonObject("value")
                .getAsJsonArray("gigs").get(0).getAsJsonObject().get("_id").getAsString();
    }

    /** A fan's request of a song at a gig: an upvote, or a tip (with a card sent along) and its comment. */
    void request(String fanToken, String gigId, String songId, int tip, String comment) {
        if (tip == 0) {
            call("POST", "/api/v1/users/request_songs/" + gigId, fanToken, "{\"requests\":[{\"song_id\":\"" + songId + "\"}]}");
        } else {
            call("PATCH", "/api/v1/users/tip_song", fanToken, "{\"tip\":\"" + tip + "\",\"song_id\":\"" + songId
                    + "\",\"gig_id\":\"" + gigId + "\",\"message\":\"" + comment + "\",\"token_id\":\"tok\",\"last4\":\"4242\"}");
        }
    }

    /** Logs in on the stub server; returns the login's value (token, user_info._id). */
    JsonObject login(String username) {
        return call("POST", "/api/v1/login", null,
                "{\"username\":\"" + username + "\",\"password\":\"" + Driver.PASSWORD + "\"}").getAsJsonObject("value");
    }

    /** One call to the stub server with the token of a login; the answer's JSON, whatever its status. */
    JsonObject call(String method, String path, String token, String json) {
        Request.Builder request = new Request.Builder().url(app.server.url() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            JsonElement body = JsonParser.parseString(response.body().string());
            return body.getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
