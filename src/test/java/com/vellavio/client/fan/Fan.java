package com.vellavio.client.fan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bluelinelabs.conductor.Controller;
import com.vellavio.client.Driver;
import com.vellavio.client.R;
import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.model.AddSong.AddSongRequest;
import com.vellavio.client.data.network.model.Base.Gig;
import com.vellavio.client.data.network.model.CreateGig.CreateGigRequest;
import com.vellavio.client.data.network.model.Login.LoginRequest;
import com.vellavio.client.data.network.model.Login.LoginResponse;
import com.vellavio.client.data.network.model.Payment.SavePaymentRequest;
import com.vellavio.client.data.network.model.Song.Song;
import com.vellavio.client.ui.controller.user.gigdetails.GigDetailsController;
import com.vellavio.client.ui.controller.user.request.RequestController;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

/** Steps the fan tests share: bands and gigs made through the data layer, the fan's sign-in, taps and dialogs. */
class Fan {

    private final Driver app;

    Fan(Driver app) {
        this.app = app;
    }

    /** Signs up a user (a band when bandName is set) through the data layer and logs in with its ticket; returns its id. */
    String user(String username, String bandName) {
        DataManager data = app.data();
        app.account(username, bandName);
        LoginRequest login = new LoginRequest();
        login.setUsername(username);
        login.setPassword(Driver.PASSWORD);
        login.setDeviceToken("device");
        LoginResponse.Value value = data.callLogin(login).blockingFirst().getValue();
        data.setLoginTicket(value.getToken());
        return value.getUserInfo().getId();
    }

    /** A band with one gig at the point, starting in 30 minutes, and the songs Yellow and Blue; returns the band's id. */
    String band(String bandName, double lat, double lon) {
        DataManager data = app.data();
        String id = user(bandName.toLowerCase().replace(" ", ""), bandName);
        gig(bandName + " Live", "June 1, 2030", 30, lat, lon);
        AddSongRequest songs = new AddSongRequest();
        for (String title : new String[]{"Yellow", "Blue"}) {
            Song song = new Song();
            song.setTitle(title);
            song.setArtist("Artist");
            songs.addSong(song);
        }
        data.addSong("", songs).blockingFirst();
        return id;
    }

    /** A gig at the point of the band logged in through the data layer, starting the given minutes from now. */
    void gig(String name, String date, int startsIn, double lat, double lon) {
        Gig gig = new Gig();
        gig.setEventName(name);
        gig.setLocation("Hall");
        gig.setAddress("1 Main St");
        gig.setDate(date);
        Instant start = Instant.now().plus(startsIn, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS);
        gig.setStartTime(start.toString());
        gig.setEndTime(start.plus(3, ChronoUnit.HOURS).toString());
        gig.setLatitude(String.valueOf(lat));
        gig.setLongitude(String.valueOf(lon));
        CreateGigRequest request = new CreateGigRequest();
        request.add(gig);
        app.data().callCreateGig(request).blockingFirst();
    }

    /** Puts a card on file for the user logged in through the data layer. */
    void card() {
        SavePaymentRequest card = new SavePaymentRequest();
        card.setTokenId("tok_1");
        card.setLast4("4242");
        app.data().postSaveCard(card).blockingFirst();
    }

    /** The gig's id, read through the data layer. */
    String gigOf(String bandId) {
        return app.data().getBandSchedule(bandId, "").blockingFirst().value.getGigs().get(0).getId();
    }

    /** Grants location, sets the device's fix there and signs the fan in; the nearest-gig tab opens. */
    void signIn(String username, double lat, double lon) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        signInAsked(username, lat, lon);
    }

    /** Sets the device's fix there and signs the fan in; the nearest-gig tab opens, asking for location unless granted. */
    void signInAsked(String username, double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        app.data().setLoginTicket("");
        app.signIn(username);
    }

    /** A new fan signed in beside the gigs at (51.5, -0.1), with the nearest gigs listed. */
    void signInNearGigs(String username) {
        signIn(username, 51.5, -0.12);
        app.waitFor("the gigs", () -> rows(R.id.recycler_artists) > 0);
    }

    int rows(int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) app.view(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Taps a row of the shown list (or the row's view with the given id). */
    void tapRow(int list, int row, int id) {
        RecyclerView view = app.view(list);
        app.idle(100);
        View item = view.findViewHolderForAdapterPosition(row).itemView;
        assertTrue((id == 0 ? item : item.findViewById(id)).performClick());
        app.idle(400);
    }

    /** The text of the shown view with the id, or "" when none is shown. */
    String text(int id) {
        try {
            return ((TextView) app.view(id)).getText().toString();
        } catch (AssertionError e) {
            return "";
        }
    }

    <T extends Controller> T waitFor(Class<T> type) {
        app.waitFor(type.getSimpleName(), () -> type.isInstance(app.tabScreen()));
        return type.cast(app.tabScreen());
    }

    /** Waits for a dialog, returns its message and closes it with its positive button. */
    String dialog() {
        app.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        app.idle(400);
        return message;
    }

    /** Opens the first gig of the nearest-gig list and attends it; the request screen shows. */
    void openRequests() {
        tapRow(R.id.recycler_artists, 0, 0);
        waitFor(GigDetailsController.class);
        app.waitFor("the details", () -> app.texts().contains("Start time"));
        app.click(R.id.btn_attend);
        waitFor(RequestController.class);
        assertEquals("See you at the show!", dialog());
    }

    /** Shows a page of the shown view pager. */
    void page(int page) {
        ((ViewPager) app.view(R.id.view_pager)).setCurrentItem(page);
        app.idle(500);
    }

    /** Until restore(path), the stub server answers the path with the status and page (none when empty), as a failing gateway does. */
    void outage(String path, int status, String page) {
        HttpServer http = ReflectionHelpers.getField(app.server, "mServer");
        http.createContext(path, exchange -> {
            byte[] body = page.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    void restore(String path) {
        ((HttpServer) ReflectionHelpers.getField(app.server, "mServer")).removeContext(path);
    }

    boolean refreshing(int layout) {
        return ((SwipeRefreshLayout) app.view(layout)).isRefreshing();
    }

    /** Types a card into Stripe's widget and the name, address and email under it. */
    void typeCard() {
        app.type(R.id.et_add_source_card_number_ml, "4242424242424242");
        app.type(R.id.et_add_source_expiry_ml, "12/30");
        app.type(R.id.et_add_source_cvc_ml, "123");
        app.type(R.id.edit_name, "Pat Fan");
        app.type(R.id.edit_address, "2 High St");
        app.type(R.id.edit_zip_code, "pat@example.org");
    }
}
