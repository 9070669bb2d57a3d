/*
 * Gives the tests one way to step through the app under Robolectric. Screens run on the paused
 * main looper, so time passes only through later. Each screen after the first is built by open
 * from the intent that the previous one started, after checking that the intent names it.
 * startPage stores consent, launches Splash and waits its 3000 ms, landing on the start page as a
 * returning user would.
 */
package com.dorvatec.sweethindi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Runs the app as a person would: from Splash, each screen built from the intent that started it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static PrefManager app() {
        // The app's Application object, cast to PrefManager, which holds the shared ad state that
        // the tests read and set.
        return (PrefManager) RuntimeEnvironment.getApplication();
    }

    static void later(long millis) {
        // Runs every main-looper task that falls due within the next millis while moving the fake
        // clock; later(0) runs only what is due already.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next intent that the app started, or null. */
    static Intent started() {
        // Each call takes one intent off the queue, so a second call gives the next one or null.
        return shadowOf(app()).getNextStartedActivity();
    }

    static <T extends Activity> ActivityController<T> open(Class<T> screen) {
        Intent intent = started();
        // Fails the test if nothing was started, since intent is then null, or if another screen
        // was.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup takes the screen through create, start, resume and visible, so it is on show when
        // returned.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    static ActivityController<Splash> launch() {
        return Robolectric.buildActivity(Splash.class).setup();
    }

    /** As if Allow had been tapped on an earlier run. */
    static void consented() {
        // The key "inst" holds the consent; true sends Splash past the consent screen.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("inst", true).commit();
    }

    /** A launch after consent was given, on to the start page. */
    static Start_Page startPage() {
        consented();
        launch();
        // Splash starts the next screen after 3000 ms.
        later(3000);
        return open(Start_Page.class).get();
    }

    /** The texts that a view shows, itself and all inside it. */
    static String texts(View view) {
        // Hidden or gone views add nothing, and their children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // Each text ends with a newline, e.g. labels "A" and "B" give "A\nB\n".
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        // The loop runs only for a ViewGroup; any other view without text gives an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
