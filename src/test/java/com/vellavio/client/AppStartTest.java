/*
 * Robolectric tests that drive MainActivity through the Driver rule, which starts a fresh stub
 * server before each test and points the app at it. Some tests launch and let the real splash run
 * to its end, polling the router's top controller through waitFor. Others use Driver.start, which
 * interrupts the splash's progress thread and calls the activity's splash callback directly. Tests
 * that need a stored login sign up through the app's own data layer, sign in through the screens,
 * then destroy the activity and start it again, so the landing screen comes only from stored
 * state.
 */
package com.vellavio.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.vellavio.client.ui.controller.getstarted.GetStartedFeaturesController;
import com.vellavio.client.ui.controller.main.MainController;
import com.vellavio.client.ui.controller.splash.SplashScreenController;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: splash, then get-started when signed out, or the main tabs of a stored login. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * JUnit runs the rule's before and after around each test, so each test gets its own stub
     * server, and any splash thread still running is interrupted at the end.
     */
    @Rule
    public Driver app = new Driver();

    @Test
    public void freshStartGoesFromSplashToGetStarted() {
        app.launch();
        assertTrue(app.screen() instanceof SplashScreenController);
        // waitFor pumps the main looper in 50 ms steps with a real 20 ms sleep between them, for
        // up to 15 seconds of wall time, so the splash's own timing decides when it hands on.
        app.waitFor("the splash to hand on", () -> !(app.screen() instanceof SplashScreenController));
        assertTrue(app.screen() instanceof GetStartedFeaturesController);
    }

    @Test
    public void theSplashHandsOnOnceEvenWhenItsTicksQueueUp() throws InterruptedException {
        app.launch();
        AtomicInteger handOns = new AtomicInteger();
        // The listener is registered after launch, so only route changes made after the splash is
        // up are counted, and each change that starts counts as one hand-on.
        app.router().addChangeListener(new ControllerChangeHandler.ControllerChangeListener() {
            @Override
            public void onChangeStarted(Controller to, Controller from, boolean isPush, ViewGroup container,
                    ControllerChangeHandler handler) {
                handOns.incrementAndGet();
            }

            @Override
            public void onChangeCompleted(Controller to, Controller from, boolean isPush, ViewGroup container,
                    ControllerChangeHandler handler) {
            }
        });
        // The main thread is kept busy while the progress thread posts all fifty ticks.
        Thread.sleep(9500);
        // The sleep of 9.5 seconds is longer than the bar's nine seconds, so every tick has been
        // posted before any of them runs here. A second hand-on would show up as a second change
        // start.
        app.idle(100);
        assertEquals(1, handOns.get());
        assertTrue(app.screen() instanceof GetStartedFeaturesController);
    }

    @Test
    public void leavingTheSplashAtOnceDoesNotCrashItsDelayedAnimation() {
        app.launch();
        // The activity is torn down right after setup and 600 ms of queued work is run; the test
        // passes as long as nothing queued throws.
        app.launch.pause().stop().destroy();
        app.idle(600);
    }

    @Test
    public void aRecreatedActivityKeepsTheScreenItShowed() {
        app.signIn(app.account(false));
        // recreate hands back a new activity instance, so the Driver's field is replaced and
        // screen() and view lookups use it.
        app.activity = app.launch.recreate().get();
        app.idle(600);
        assertTrue(app.screen() instanceof MainController);
        assertNotNull(app.activity.getCurrentRouter());
    }

    @Test
    public void storedBandLoginLandsOnTheFourBandTabs() {
        assertEquals(4, tabsAfterRestart(app.account(true)));
    }

    @Test
    public void storedFanLoginLandsOnTheThreeFanTabs() {
        assertEquals(3, tabsAfterRestart(app.account(false)));
    }

    /** Signs in, closes the app, starts it again and counts the tabs of the screen it lands on. */
    private int tabsAfterRestart(String username) {
        // signIn has already called start once; destroying that activity and starting again means
        // the landing screen depends only on what the login stored.
        app.signIn(username);
        app.launch.pause().stop().destroy();
        app.start();
        assertTrue(app.screen() instanceof MainController);
        // A band account gives 4 items and a fan account 3, as the two tests above assert.
        return ((AHBottomNavigation) app.view(R.id.controller_main_bottom_navigation)).getItemsCount();
    }
}
