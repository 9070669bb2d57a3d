/*
 * Checks what the start page's links open: Index opens the list, Contact the About screen, Rate us
 * and Our apps open store pages, and Share app sends a text share. It also checks the native ad's
 * place and the ways to close the page. Most tests reach the page through startPage; two build it
 * directly, without Splash, and the page must still work.
 */
package com.dorvatec.sweethindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

public class StartPageTest extends AppTest {

    @Test
    public void indexOpensTheListOnceUntilThePageResumes() {
        consented();
        launch();
        later(3000);
        // The controller is kept so that the page can be paused and resumed below.
        ActivityController<Start_Page> controller = open(Start_Page.class);
        Start_Page page = controller.get();
        // This first click shows the interstitial; the list starts after the ad's dismissal at
        // 1000 ms.
        page.indexText.performClick();
        later(1000);
        assertEquals(Sweets.class.getName(), started().getComponent().getClassName());
        // A second click before the page resumes starts nothing, so a double tap opens only one
        // list.
        page.indexText.performClick();
        later(1000);
        assertNull(started());
        // Pausing then resuming, as on coming back from the list, re-enables Index; this time the
        // list is started with no time passed.
        controller.pause().resume();
        page.indexText.performClick();
        assertEquals(Sweets.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void withoutSplashIndexAndRowsStillOpen() {
        // Built directly, so nothing that Splash does has happened; Index and the list rows must
        // still start their screens.
        Start_Page page = Robolectric.buildActivity(Start_Page.class).setup().get();
        page.indexText.performClick();
        Sweets list = open(Sweets.class).get();
        list.listView.performItemClick(null, 0, 0);
        assertEquals(Detail_Sweets.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void contactOpensAbout() {
        startPage().contactText.performClick();
        About about = open(About.class).get();
        // texts skips hidden views, so the about text must also be visible.
        assertTrue(texts(about.getWindow().getDecorView()).contains(about.getString(R.string.about_text)));
    }

    @Test
    public void rateUsAndOurAppsOpenTheStore() {
        Start_Page page = startPage();
        page.rateUsText.performClick();
        Intent rate = started();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate us opens this app's store page; Our apps opens a store search for the publisher.
        assertEquals("http://play.google.com/store/apps/details?id=com.dorvatec.sweethindi", rate.getDataString());
        page.ourAppText.performClick();
        Intent ours = started();
        assertEquals(Intent.ACTION_VIEW, ours.getAction());
        assertEquals("http://play.google.com/store/search?q=pub:Sample+Studio", ours.getDataString());
    }

    @Test
    public void shareAppSendsText() {
        startPage().shareAppText.performClick();
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Sweets Recipes In Hindi :", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is the subject, a newline and the store link.
        assertEquals("Sweets Recipes In Hindi :\nhttps://play.google.com/store/apps/details?id=com.dorvatec.sweethindi",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void nativeAdFillsItsPlaceAndHomeAndBackClose() {
        Start_Page page = startPage();
        // Once the native ad has loaded, the ad view and reladview are shown and the shimmer
        // container is gone.
        assertEquals(View.VISIBLE, page.ad.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.shimmer_view_container).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.reladview).getVisibility());
        page.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(page.isFinishing());
        // A second page is built because the first is finishing; Back must finish it too.
        Start_Page again = Robolectric.buildActivity(Start_Page.class).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
