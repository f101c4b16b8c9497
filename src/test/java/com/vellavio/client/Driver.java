package com.vellavio.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.model.SignUp.SignUpRequest;
import com.vellavio.client.ui.controller.main.MainController;
import com.vellavio.client.ui.controller.splash.SplashScreenController;
import com.vellavio.stubserver.StubServer;
import com.vellavio.client.ui.main.MainActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as a user does: a fresh stub server per test, the app pointed at it through its
 * address setting, MainActivity started as the launcher starts it, and views found and clicked
 * on the screen.
 */
public class Driver extends ExternalResource {

    public static final String PASSWORD = "secret12";

    private static int accounts;

    public StubServer server;
    public ActivityController<MainActivity> launch;
    public MainActivity activity;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(0);
        System.setProperty(SBApplication.SERVER_PROPERTY, server.url());
    }

    @Override
    protected void after() {
        stopSplash();
        System.clearProperty(SBApplication.SERVER_PROPERTY);
        server.stop();
    }

    /** Starts MainActivity as the launcher does; the splash is showing. */
    public MainActivity launch() {
        launch = Robolectric.buildActivity(MainActivity.class).setup();
        activity = launch.get();
        return activity;
    }

    /**
     * Starts the app and hands on from the splash through its own callback, as the splash does
     * when its progress bar is full, without waiting the bar's nine seconds. The splash's progress
     * thread is ended first, the way its own code ends it (an interrupt), so that it does not hand
     * on a second time later.
     */
    public MainActivity start() {
        launch();
        idle(600);
        stopSplash();
        activity.splashShownCallback();
        idle(500);
        return activity;
    }

    /** The app's data layer, as the application component holds it. */
    public DataManager data() {
        return ((SBApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
    }

    /** Makes an account on the server through the app's own sign-up call; returns its username. */
    public String account(boolean band) {
        String name = (band ? "band" : "fan") + (++accounts);
        return account(name, band ? "The " + name + "s" : null);
    }

    /** Makes an account with that username (a band's when bandName is set) through the app's own sign-up call. */
    public String account(String username, String bandName) {
        SignUpRequest request = new SignUpRequest();
        request.accountInfo.setFlag(bandName != null ? "1" : "2");
        request.accountInfo.setUsername(username);
        request.accountInfo.setPassword(PASSWORD);
        request.accountInfo.setEmail(username + "@example.org");
        request.accountInfo.setBandName(bandName);
        assertTrue(data().callSignUp(request).blockingFirst().getResult());
        return username;
    }

    /** Starts the app and signs in through the get-started and login screens; ends on the main screen. */
    public MainActivity signIn(String username) {
        start();
        click(R.id.text_sign_in);
        type(R.id.edittxt_username, username);
        type(R.id.edittxt_password, PASSWORD);
        click(R.id.btn_sign_in);
        waitFor("the main screen", () -> screen() instanceof MainController);
        return activity;
    }

    /** Interrupts the splash's progress thread, if one runs, and waits for it to end. */
    private static void stopSplash() {
        for (Thread thread : runningIn(SplashScreenController.class.getName())) {
            thread.interrupt();
            try {
                thread.join(2000);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The threads now running code of the classes whose names start so. */
    private static List<Thread> runningIn(String classes) {
        List<Thread> threads = new ArrayList<>();
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (Arrays.stream(thread.getValue()).anyMatch(frame -> frame.getClassName().startsWith(classes))) {
                threads.add(thread.getKey());
            }
        }
        return threads;
    }

    /**
     * Allows the permission as a user does in the system's dialog: the answer goes back to whoever
     * asked, a controller (through Conductor's fragment) or the activity itself.
     */
    public void allow(String permission) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        String[] names = {permission};
        int[] results = {PackageManager.PERMISSION_GRANTED};
        Intent asked = shadowOf(activity).getNextStartedActivity();
        if (asked != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked.getAction())) {
            shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        } else {
            activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, names, results);
        }
        idle(400);
    }

    /** Runs what the main thread has queued, with the clock moved on by the given time. */
    public void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the main thread run until the condition holds (network answers arrive on it). */
    public void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle(300);
    }

    /** The screen's root view. */
    public View root() {
        return activity.getWindow().getDecorView();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T view(int id) {
        View found = find(root(), id);
        if (found == null) {
            throw new AssertionError("no shown view with id " + activity.getResources().getResourceEntryName(id));
        }
        return (T) found;
    }

    /** MainActivity's router (Conductor hands back the router already attached to the container). */
    public Router router() {
        return Conductor.attachRouter(activity, (ViewGroup) activity.findViewById(R.id.activity_main_frame), null);
    }

    /** The controller on top of MainActivity's router. */
    public Controller screen() {
        return top(router());
    }

    /**
     * Lets the main thread run until no call to the server has been under way for a few checks in
     * a row, so that every answer has been handled, also one to a reload that a screen starts
     * beside its first load.
     */
    public void settle() {
        int[] quiet = {0};
        waitFor("the calls under way", () -> {
            quiet[0] = runningIn("com.rx2androidnetworking.").isEmpty() ? quiet[0] + 1 : 0;
            return quiet[0] > 5;
        });
    }

    /** Selects a tab of the main screen as a tap on it does. */
    public void tab(int index) {
        ((AHBottomNavigation) view(R.id.controller_main_bottom_navigation)).setCurrentItem(index);
        idle(400);
    }

    /** The screen on top of the current tab. */
    public Controller tabScreen() {
        return top(activity.getCurrentRouter());
    }

    /** The top controller of a router. */
    public static Controller top(Router router) {
        return router.getBackstackSize() == 0 ? null
                : router.getBackstack().get(router.getBackstackSize() - 1).controller();
    }

    public void click(int id) {
        assertTrue(view(id).performClick());
        idle(400);
    }

    public void type(int id, String text) {
        TextView field = view(id);
        field.setText(text);
    }

    /** The texts of the shown views, in screen order, one line each. */
    public String texts() {
        return texts(root());
    }

    /** The texts of the shown views under the view (a dialog's window, say), in screen order, one line each. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /** Clicks a view of the dialog shown last (android.R.id.button1 = an alert's positive button, button2 = its negative). */
    public void dialogClick(int id) {
        assertTrue(ShadowDialog.getLatestDialog().findViewById(id).performClick());
        idle(400);
    }

    private static View find(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Pulls the shown list down to refresh it, as a swipe does; the list must let the user pull. */
    public void pull(int layout) {
        SwipeRefreshLayout refresh = view(layout);
        assertTrue("the list can be pulled", refresh.isEnabled());
        refresh.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        idle(100);
    }

    /** Scrolls the shown page halfway down its scroll range; the toolbar must then show the frame of that share. */
    public void assertToolbarFollowsScroll() {
        ScrollView page = view(R.id.scrollView);
        int range = page.getChildAt(0).getHeight() - page.getHeight();
        page.scrollTo(0, range / 2);
        // The window tells its scroll listeners at its next draw, which the host does not run.
        ReflectionHelpers.callInstanceMethod(root().getViewTreeObserver(), "dispatchOnScrollChanged");
        int frame = shadowOf(view(R.id.parent_toolbar).getBackground()).getCreatedFromResId();
        assertEquals(String.format("anim_%02d", page.getScrollY() * 100 / range),
                activity.getResources().getResourceEntryName(frame));
    }

    /** How many scroll listeners of the screen class the window holds. */
    public int scrollListeners(Class<?> screen) {
        Object listeners = ReflectionHelpers.getField(root().getViewTreeObserver(), "mOnScrollChangedListeners");
        int count = 0;
        for (Object listener : (List<?>) ReflectionHelpers.getField(listeners, "mData")) {
            count += listener.getClass().getName().startsWith(screen.getName() + "$") ? 1 : 0;
        }
        return count;
    }
}
