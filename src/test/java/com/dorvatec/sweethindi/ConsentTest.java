/*
 * Drives the consent screen that Splash opens when no consent is stored. Allow is enabled only
 * while the terms box is ticked. Tapping Allow stores consent, so the next launch goes straight to
 * the start page, while Cancel stores nothing and opens nothing.
 */
package com.dorvatec.sweethindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;

import org.junit.Test;

public class ConsentTest extends AppTest {

    static DisclaimActivity consent() {
        // There is no consented() call, so the preferences are empty and Splash ends on the
        // consent screen.
        launch();
        later(3000);
        return open(DisclaimActivity.class).get();
    }

    @Test
    public void allowFollowsTheTermsBoxAndIsRemembered() {
        DisclaimActivity consent = consent();
        assertTrue(consent.messageView.getMovementMethod() instanceof LinkMovementMethod);
        Spanned message = (Spanned) consent.messageView.getText();
        // The message must carry exactly one link, which the LinkMovementMethod makes tappable.
        assertEquals(1, message.getSpans(0, message.length(), URLSpan.class).length);
        assertFalse(consent.allowView.isEnabled());
        consent.termsCheckBox.performClick();
        assertTrue(consent.allowView.isEnabled());
        consent.termsCheckBox.performClick();
        assertFalse(consent.allowView.isEnabled());
        // Each click toggles the box; this third one ticks it again, re-enabling Allow before
        // Allow is tapped.
        consent.termsCheckBox.performClick();
        consent.allowView.performClick();
        assertTrue(consent.isFinishing());
        open(Start_Page.class);

        // A second launch in the same test finds the stored consent and skips the consent screen.
        launch();
        later(3000);
        open(Start_Page.class);
    }

    @Test
    public void cancelClosesAndRemembersNothing() {
        DisclaimActivity consent = consent();
        consent.cancelView.performClick();
        assertTrue(consent.isFinishing());
        assertNull(started());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app()).contains("inst"));
    }
}
