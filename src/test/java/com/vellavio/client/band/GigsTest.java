/*
 * Tests the band's schedule tab end to end: listing gigs, creating one through the map, date, time
 * and photo pickers, editing, cancelling and refreshing. Each test first calls bandWithGigs, which
 * makes a band on the stub server, posts its gigs there directly through Band, signs the app in
 * and waits until the schedule has answered. The tests then act through the UI and check the
 * screen's texts, the latest dialog, or the server's own copy of a gig through serverGig. The
 * token and bandId fields are filled by bandWithGigs and must be set before serverGig or any
 * direct call to the server.
 */
package com.vellavio.client.band;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vellavio.client.Driver;
import com.vellavio.client.R;
import com.vellavio.client.ui.controller.band.creategig.CreateGigController;
import com.vellavio.client.ui.controller.band.creategig.maps.MapsController;
import com.vellavio.client.ui.controller.band.schedule.ScheduleController;
import com.vellavio.client.ui.controller.user.nearestgig.MyMapView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Locale;

/** The band's schedule (tab 1): its gigs, creating, editing and cancelling one. */
@RunWith(RobolectricTestRunner.class)
public class GigsTest {

    @Rule
    public Driver app = new Driver();

    /**
     * Field initializers run in textual order, so app is already set when Band is built here;
     * placed above app, it would get null.
     */
    private final Band band = new Band(app);

    private String token;
    private String bandId;

    /** A band with the given gigs (name, date, start, end, ...), signed in on its schedule. */
    private void bandWithGigs(String... gigs) {
        String name = app.account(true);
        JsonObject login = band.login(name);
        token = login.get("token").getAsString();
        bandId = login.getAsJsonObject("user_info").get("_id").getAsString();
        band.call("PATCH", "/api/v1/update_account", token, "{\"photo\":\"" + app.server.url() + "/band.png\"}");
        // The varargs come in groups of four (name, date, start, end); e.g. six strings would
        // throw ArrayIndexOutOfBoundsException on the second group.
        for (int i = 0; i < gigs.length; i += 4) {
            band.gig(token, gigs[i], gigs[i + 1], gigs[i + 2], gigs[i + 3]);
        }
        app.signIn(name);
        // The loading view vanishing marks the schedule's answer; checks made before it would see
        // an empty list.
        app.waitFor("the schedule's answer", () -> !band.shown(R.id.loading));
    }

    /** The band's gig of that name, as the server holds it. */
    private JsonObject serverGig(String name) {
        // Fetches the schedule anew on each call, so it reflects changes made through the app or
        // directly; the first gig with a matching name wins.
        for (JsonElement gig : band.call("GET", "/api/v1/bands/schedule/" + bandId, token, null)
                .getAsJsonObject("value").getAsJsonArray("gigs")) {
            if (gig.getAsJsonObject().get("event_name").getAsString().equals(name)) {
                return gig.getAsJsonObject();
            }
        }
        throw new AssertionError("no gig " + name);
    }

    @Test
    public void scheduleListsTheGigsByDateDescending() {
        // Next year keeps all three dates in the future whatever the day; descending order gives
        // December 21, then March 05, then January 20.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1);
        bandWithGigs("Winter", "December 21, " + year, "08:00 PM", "10:00 PM",
                "Spring", "March 05, " + year, "08:00 PM", "10:00 PM",
                "New Year", "January 20, " + year, "08:00 PM", "10:00 PM");
        // Each row adds its name, place and date as consecutive lines of app.texts().
        String texts = app.texts();
        assertTrue(texts, texts.contains("Winter\nThe Hall\nDecember 21, " + year + "\nSpring\nThe Hall\nMarch 05, " + year
                + "\nNew Year\nThe Hall\nJanuary 20, " + year));
    }

    @Test
    public void createAGigWithPlaceDateTimesAndPhoto() throws Exception {
        bandWithGigs();
        app.click(R.id.btn_create_gig);
        app.type(R.id.edit_event_name, "Spring Night");
        app.click(R.id.edit_location);
        assertTrue(app.tabScreen() instanceof MapsController);
        // Find-place opens its own dialog, whose name and address fields are set directly before
        // Done is pressed.
        app.click(R.id.findPlace);
        ((TextView) Band.dialog().findViewById(R.id.edit_place_name)).setText("The Hall");
        ((TextView) Band.dialog().findViewById(R.id.edit_place_address)).setText("1 Main St");
        app.dialogClick(R.id.text_done);
        ((MyMapView) app.view(R.id.image_map)).getMapAsync(map -> map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(new LatLng(40.5, -73.25), 15f)));
        // idle(100) lets the camera move reach the map before the place is confirmed.
        app.idle(100);
        app.click(R.id.btnConfirm);
        assertTrue(app.tabScreen() instanceof CreateGigController);
        // Tomorrow's date keeps the start time in the future, so the start-time check passes.
        pickDate(1);
        pickTime(R.id.text_start_time, 19, 30);
        pickTime(R.id.text_end_time, 22, 0);
        app.type(R.id.edit_details, "Doors at seven");

        app.click(R.id.text_choose);
        // The photo chooser first asks for storage permission; once it is granted, the pick intent
        // is taken from the activity's shadow.
        app.allow(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent pick = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = File.createTempFile("gig", ".png");
        // Only the four leading bytes of a PNG are written, which is enough for the pick and
        // upload.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(app.activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.waitFor("the upload", () -> !band.shown(R.id.loading));

        app.click(R.id.btn_create_gig);
        app.waitFor("the gig's answer", () -> app.tabScreen() instanceof ScheduleController);
        assertTrue(Band.dialogTexts().contains("Your gig has been created"));
        app.waitFor("the schedule", () -> app.texts().contains("Spring Night\nThe Hall\n" + Band.day(1)));
        JsonObject gig = serverGig("Spring Night");
        assertEquals("1 Main St", gig.get("address").getAsString());
        assertEquals(40.5, gig.get("latitude").getAsDouble(), 1e-9);
        assertEquals("Doors at seven", gig.get("details").getAsString());
        // The stored photo is a stub-server "/res/" URL, so the upload's result was sent rather
        // than the local file path.
        assertTrue(gig.get("event_photo").getAsString().startsWith(app.server.url() + "/res/"));
    }

    /**
     * Calendar months start at 0, as DatePicker.updateDate expects, so the fields pass straight
     * through.
     */
    private void pickDate(int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, fromToday);
        app.click(R.id.edit_date);
        ((DatePicker) Band.dialog().findViewById(R.id.datepicker))
                .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        app.dialogClick(R.id.text_done);
    }

    private void pickTime(int field, int hour, int minute) {
        app.click(field);
        // The time dialog's picker has the id datepicker as well; hours run 0 to 23, e.g. 19 and
        // 30 is 7:30 PM.
        TimePicker picker = (TimePicker) Band.dialog().findViewById(R.id.datepicker);
        picker.setHour(hour);
        picker.setMinute(minute);
        app.dialogClick(R.id.text_done);
    }

    @Test
    public void createGigChecksItsFieldsAndTheStartTime() {
        bandWithGigs();
        app.click(R.id.btn_create_gig);
        // The first click opens the form and the second submits it empty.
        app.click(R.id.btn_create_gig);
        assertTrue(Band.dialogTexts().contains("Please input necessary details"));
        app.dialogClick(android.R.id.button1);

        CreateGigController screen = (CreateGigController) app.tabScreen();
        // Setting the place on the controller skips the map screen.
        screen.setGigInfo("The Hall", "1 Main St", "40.5", "-73.25");
        app.type(R.id.edit_event_name, "Too Early");
        pickDate(0);
        // Today at 12:00 AM has already passed when the test runs, so the start time is refused
        // before any request, and loading stays hidden.
        pickTime(R.id.text_start_time, 0, 0);
        pickTime(R.id.text_end_time, 1, 0);
        app.click(R.id.btn_create_gig);
        assertTrue(Band.dialogTexts().contains("Invalid start time"));
        assertFalse(band.shown(R.id.loading));
    }

    @Test
    public void aGigIsCreatedWithTheTypedAddressAndCancelledInAKoreanLocale() {
        Locale locale = Locale.getDefault();
        // The Korean default is restored in finally so later tests keep the old locale; Band.day
        // still formats in Locale.US, so the schedule is expected to show English month names.
        Locale.setDefault(Locale.KOREA);
        try {
            bandWithGigs();
            app.click(R.id.btn_create_gig);
            ((CreateGigController) app.tabScreen()).setGigInfo("The Hall", "1 Main St", "40.5", "-73.25");
            // The typed address replaces the one given through setGigInfo, and the server's copy
            // must hold the typed one.
            app.type(R.id.edit_address, "2 Main St");
            app.type(R.id.edit_event_name, "Late Show");
            pickDate(1);
            pickTime(R.id.text_start_time, 19, 30);
            pickTime(R.id.text_end_time, 22, 0);
            app.click(R.id.btn_create_gig);
            app.waitFor("the schedule", () -> app.texts().contains("Late Show\nThe Hall\n" + Band.day(1)));
            assertEquals("2 Main St", serverGig("Late Show").get("address").getAsString());
            // The row's menu dialog offers edit and delete; delete then asks for confirmation.
            app.click(R.id.imgdelete);
            app.dialogClick(R.id.txt_delete);
            assertTrue(Band.dialogTexts().contains("Are you sure you want to cancel this gig?"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aFailedRefreshEndsAndTheNextOneShowsTheGigs() throws Exception {
        bandWithGigs();
        assertTrue(band.shown(R.id.parent_no_schedule));
        String id = app.data().getBandId();
        // An unknown band id makes the refresh request fail; the spinner must still stop and the
        // swipe stay enabled.
        app.data().setBandId("nobody");
        SwipeRefreshLayout swipe = app.view(R.id.refresh_schedule);
        app.pull(R.id.refresh_schedule);
        app.waitFor("the failed refresh", () -> !swipe.isRefreshing());
        assertTrue(swipe.isEnabled());

        app.data().setBandId(id);
        // The gig is added on the server behind the app's back, so only the second refresh can
        // show it.
        band.gig(token, "Found", Band.day(2), "08:00 PM", "10:00 PM");
        app.pull(R.id.refresh_schedule);
        app.waitFor("the refresh", () -> !swipe.isRefreshing());
        assertTrue(app.texts(), app.texts().contains("Found\nThe Hall\n" + Band.day(2)));
        assertFalse(band.shown(R.id.parent_no_schedule));
    }

    @Test
    public void editAGigFromTheSchedule() {
        bandWithGigs("Old Name", Band.day(2), "08:00 PM", "10:00 PM");
        app.click(R.id.imgdelete);
        app.dialogClick(R.id.txt_edit);
        assertTrue(app.tabScreen() instanceof CreateGigController);
        assertEquals("Old Name", ((TextView) app.view(R.id.edit_event_name)).getText().toString());
        app.type(R.id.edit_event_name, "New Name");
        app.click(R.id.btn_create_gig);
        // Band.dialog() gives the latest dialog even after it is dismissed, so isShowing keeps an
        // old dialog from ending the wait.
        app.waitFor("the update", () -> Band.dialog().isShowing() && Band.dialogTexts().contains("Gig updated!"));
        app.dialogClick(android.R.id.button1);
        app.waitFor("the schedule", () -> app.texts().contains("New Name\nThe Hall\n" + Band.day(2)));
        serverGig("New Name");
    }

    @Test
    public void aGigTonightIsSavedWithItsOwnStartTime() {
        // Only the name is edited, so the save sends tonight's own start time, which must be
        // accepted.
        bandWithGigs("Tonight", Band.day(0), "11:58 PM", "11:59 PM");
        app.click(R.id.imgdelete);
        app.dialogClick(R.id.txt_edit);
        app.type(R.id.edit_event_name, "Late Tonight");
        app.click(R.id.btn_create_gig);
        app.waitFor("the update", () -> Band.dialog().isShowing() && Band.dialogTexts().contains("Gig updated!"));
        serverGig("Late Tonight");
    }

    @Test
    public void cancelAGigAfterConfirmingSendsOneCancel() {
        bandWithGigs("Doomed", Band.day(2), "08:00 PM", "10:00 PM");
        app.click(R.id.imgdelete);
        app.dialogClick(R.id.txt_delete);
        assertTrue(Band.dialogTexts().contains("Are you sure you want to cancel this gig?"));
        app.dialogClick(android.R.id.button1);
        app.waitFor("the row to go", () -> !app.texts().contains("Doomed"));
        // The wait gives any repeated cancel time to answer before the dialog is checked.
        app.idle(1000);
        // A second cancel of the same gig would be answered "Gig not found" in a dialog.
        assertFalse(Band.dialog().isShowing());
    }

    @Test
    public void todaysGigCannotBeCancelledAndAFailedSaveShowsTheServersMessage() {
        // Rows run by date descending, so row 0 is "Later" and row 1 is "Tonight".
        bandWithGigs("Tonight", Band.day(0), "12:00 AM", "12:30 AM", "Later", Band.day(2), "08:00 PM", "10:00 PM");
        RecyclerView rows = app.view(R.id.recycler_band_schedule);
        rows.getChildAt(1).findViewById(R.id.imgdelete).performClick();
        app.dialogClick(R.id.txt_delete);
        assertTrue(Band.dialogTexts().contains("Unable to delete/cancel gig"));
        app.dialogClick(android.R.id.button1);

        rows.getChildAt(0).findViewById(R.id.imgdelete).performClick();
        app.dialogClick(R.id.txt_edit);
        // Deleting "Later" on the server while its edit form is open makes the save fail, and the
        // form must stay open.
        band.call("PATCH", "/api/v1/bands/delete/gig_details/" + serverGig("Later").get("_id").getAsString(), token, "{}");
        app.click(R.id.btn_create_gig);
        app.waitFor("the failed save", () -> Band.dialog().isShowing() && Band.dialogTexts().contains("Gig not found"));
        assertTrue(app.tabScreen() instanceof CreateGigController);
    }
}
