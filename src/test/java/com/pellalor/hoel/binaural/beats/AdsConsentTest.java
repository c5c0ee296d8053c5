/*
 * Robolectric tests of the consent and ad flow, built on AppTestBase helpers. The first test
 * checks that unknown consent shows the form with the change-consent item hidden, and that failed
 * ad loads stop at ten attempts. The second test checks that the form's answers set the ad
 * personalization, the stored consent status and the remove-ads item.
 */
package com.pellalor.hoel.binaural.beats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class AdsConsentTest extends AppTestBase {
    private AlertDialog startAndAwaitConsentForm() {
        start();
        // Both conditions must hold, so the dialog returned is the consent form shown after the
        // ads were set up.
        await(() -> activity.adsSetUp && ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private AlertDialog changeConsent() {
        assertTrue(menuItemVisible(R.id.nav_change_consent));
        tapMenu(R.id.nav_change_consent);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void unknownConsentShowsTheFormAndFailedAdLoadsAreRetriedTenTimes() {
        AlertDialog form = startAndAwaitConsentForm();
        assertTrue(form.isShowing());
        assertFalse(menuItemVisible(R.id.nav_change_consent));
        idle();
        assertEquals(10, MainActivity.getAdLoadAttempts(activity));
        // Letting another minute of main-looper time pass shows that no eleventh attempt is
        // scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(10, MainActivity.getAdLoadAttempts(activity));
    }

    @Test
    public void theFormsAnswersPickTheAdRequestsOrTheBuyFlow() {
        AlertDialog form = startAndAwaitConsentForm();
        form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, activity.adPersonalization);
        // Besides setting 2, the negative answer stores NON_PERSONALIZED in ConsentInformation.
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.a(activity).a());

        form = changeConsent();
        assertTrue(form.isShowing());
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, activity.adPersonalization);

        // The neutral answer keeps personalization at 1, leaves premium false, starts no activity
        // and leaves the remove-ads item visible.
        changeConsent().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals(1, activity.adPersonalization);
        assertFalse(activity.premium);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(menuItemVisible(R.id.nav_remove_ads));
    }
}
