package com.dorvatec.sweethindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.e2;
import unnamed.ie;

public class AdsTest extends AppTest {

    /**
     * One hour in milliseconds (3600 × 1000), the unit the tests move lastLoadTime in.
     */
    static final long HOUR = 3600000;

    @Test
    public void interstitialShowsThenOpensAndPausesFor35Seconds() {
        Start_Page page = startPage();
        assertNotNull(app().fullPageAd);
        page.indexText.performClick();
        later(0);
        // Once the show has been posted, fullPageAd is already null and no screen has started: the
        // list waits for the dismissal.
        assertNull(app().fullPageAd);
        assertNull(started());
        later(1000);
        // The dismissal at 1000 ms has come: status is "false", which pauses ads, and the list is
        // the screen that started.
        assertEquals("false", app().getStatus());
        Sweets list = open(Sweets.class).get();
        // A new interstitial is already loaded for a later click; opening a recipe while status is
        // "false" must leave this same object unshown.
        ie next = app().fullPageAd;
        assertNotNull(next);
        list.listView.performItemClick(null, 0, 0);
        open(Detail_Sweets.class);
        assertSame(next, app().fullPageAd);
        // The pause lasts 35 s from the dismissal: status is still "false" at 34 900 ms and turns
        // "true" within the next 100 ms.
        later(34900);
        assertEquals("false", app().getStatus());
        later(100);
        assertEquals("true", app().getStatus());
    }

    @Test
    public void withNoInterstitialIndexOpensAtOnce() {
        Start_Page page = startPage();
        app().fullPageAd = null;
        // With no loaded ad the click opens the list at once, with no dismissal to wait for.
        page.indexText.performClick();
        open(Sweets.class);
    }

    @Test
    public void appOpenAdIsNotShownOverSplashAndConsent() {
        AppOpenManager manager = app().appOpenManager;
        launch();
        // Over Splash, and then over the consent screen, onStart leaves appOpenAd null; only once
        // the start page is up does the same call give a loaded ad.
        manager.onStart();
        later(0);
        assertNull(manager.appOpenAd);
        later(3000);
        DisclaimActivity consent = open(DisclaimActivity.class).get();
        manager.onStart();
        later(0);
        assertNull(manager.appOpenAd);
        consent.termsCheckBox.performClick();
        consent.allowView.performClick();
        open(Start_Page.class);
        manager.onStart();
        later(0);
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void appOpenAdIsShownOnlyWithin4HoursOfItsLoad() {
        startPage();
        AppOpenManager manager = app().appOpenManager;
        manager.onStart();
        later(0);
        e2 stale = manager.appOpenAd;
        // Moving the load time 4 hours back makes the ad stale: onStart shows nothing and loads a
        // replacement, a different object.
        manager.lastLoadTime -= 4 * HOUR;
        manager.onStart();
        later(0);
        assertFalse(AppOpenManager.isShowingAd);
        assertNotSame(stale, manager.appOpenAd);
        manager.lastLoadTime -= 4 * HOUR - 60000;
        manager.onStart();
        later(0);
        assertTrue(AppOpenManager.isShowingAd);
        later(1000);
        assertFalse(AppOpenManager.isShowingAd);
    }
}
