/*
 * Handles events from the consent form. a() shows the form stored on the activity.
 * a(ConsentStatus, Boolean) either switches to the ad-free path, or records the ad personalization
 * value for the chosen status and reveals the change-consent menu item.
 */
package app.billing.purchase;

import android.view.WindowManager;

import com.pellalor.hoel.binaural.beats.MainActivity;
import com.pellalor.hoel.binaural.beats.R;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

public class ConsentFormCallback extends ConsentFormListener {
    public final MainActivity activity;

    public ConsentFormCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // The form is fetched from the activity again for the call. BadTokenException is
        // swallowed, so a window that no longer exists does not crash the app.
        if (MainActivity.getConsentForm(activity) != null) {
            try {
                MainActivity.getConsentForm(activity).b();
            } catch (WindowManager.BadTokenException e) { // The activity may be gone
            }
        }
    }

    @Override
    public void b() {
    }

    @Override
    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        // On the ad-free path no personalization value is set and the change-consent item is left
        // untouched.
        if (userPrefersAdFree) { // Switch to the paid version
            activity.onAdFreePreferred();
        } else {
            // UNKNOWN is given the same value as NON_PERSONALIZED (2), while PERSONALIZED gets 1.
            switch (consentStatus) {
                case UNKNOWN:
                case NON_PERSONALIZED:
                    MainActivity.setAdPersonalization(activity, 2);
                    break;
                case PERSONALIZED:
                    MainActivity.setAdPersonalization(activity, 1);
                    break;
            }
            MainActivity.setMenuItemVisible(activity, R.id.nav_change_consent, true);
        }
    }

    @Override
    public void a(String reason) {
    }
}
