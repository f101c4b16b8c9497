package com.vellavio.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.vellavio.client.ui.controller.getstarted.GetStartedFeaturesController;
import com.vellavio.client.ui.controller.main.MainController;
import com.vellavio.client.ui.controller.splash.SplashScreenController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: splash, then get-started when signed out, or the main tabs of a stored login. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public Driver app = new Driver();

    @Test
    public void freshStartGoesFromSplashToGetStarted() {
        app.launch();
        assertTrue(app.screen() instanceof SplashScreenController);
        app.waitFor("the splash to hand on", () -> !(app.screen() instanceof SplashScreenController));
        assertTrue(app.screen() instanceof GetStartedFeaturesController);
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
        app.signIn(username);
        app.launch.pause().stop().destroy();
        app.start();
        assertTrue(app.screen() instanceof MainController);
        return ((AHBottomNavigation) app.view(R.id.controller_main_bottom_navigation)).getItemsCount();
    }
}
