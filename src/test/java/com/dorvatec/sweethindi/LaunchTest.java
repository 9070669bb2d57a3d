/*
 * Follows a first run from the launcher intent to the consent screen, checking what Splash has
 * done by the end of setup and that it starts nothing before 3000 ms.
 */
package com.dorvatec.sweethindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start under Robolectric (the README's start command) and its test: the
 * host's part first, the provider from the manifest that starts ProcessLifecycleOwner, which
 * Robolectric does not create; then the launcher that the manifest declares. Prints the screen it
 * reaches.
 */
public class LaunchTest extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // The class is read from the manifest's launcher, so the cast to Splash fails if the
        // launcher changes.
        Class<Activity> screen = (Class<Activity>) Class.forName(launcher.getComponent().getClassName());
        Splash splash = (Splash) Robolectric.buildActivity(screen, launcher).setup().get();
        assertEquals(View.VISIBLE, splash.timerBar.getVisibility());
        // By the end of setup, before any time passes, Splash has set status "true" and an
        // interstitial is loaded.
        assertEquals("true", app().getStatus());
        assertNotNull(app().fullPageAd);
        later(2900);
        // Nothing has started at 2900 ms; the next 100 ms reach the 3000 ms wait, and with no
        // consent stored the consent screen is started.
        assertNull(started());
        later(100);
        Activity reached = open(DisclaimActivity.class).get();
        System.out.println("Screen reached: " + reached.getLocalClassName() + "\n"
                + texts(reached.getWindow().getDecorView()));
    }
}
