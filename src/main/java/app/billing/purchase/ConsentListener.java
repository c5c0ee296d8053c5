/*
 * Handles the result of a consent information update. A known status is mapped to the activity's
 * ad personalization value and reveals the change-consent menu item. An unknown status either
 * shows the consent form or falls back to value 1, the same as PERSONALIZED.
 */
package app.billing.purchase;

import com.pellalor.hoel.binaural.beats.MainActivity;
import com.pellalor.hoel.binaural.beats.R;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public class ConsentListener implements ConsentInfoUpdateListener {
    public final MainActivity activity;

    public ConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ConsentStatus consentStatus) {
        switch (consentStatus) {
            case UNKNOWN:
                final ConsentInformation consentInstance = ConsentInformation.a(activity);
                // When e() is true, the form is shown and personalization is left to
                // ConsentFormCallback. Otherwise value 1 is set and the change-consent item is not
                // made visible here.
                if (consentInstance.e()) {
                    MainActivity.showConsentForm(activity);
                } else {
                    MainActivity.setAdPersonalization(activity, 1);
                }
                break;
            case NON_PERSONALIZED:
                MainActivity.setAdPersonalization(activity, 2);
                MainActivity.setMenuItemVisible(activity, R.id.nav_change_consent, true);
                break;
            case PERSONALIZED:
                MainActivity.setAdPersonalization(activity, 1);
                MainActivity.setMenuItemVisible(activity, R.id.nav_change_consent, true);
                break;
        }
    }

    @Override
    public void a(String failMessage) {
        // A failed update falls back to value 2, the same as NON_PERSONALIZED, without revealing
        // the menu item.
        MainActivity.setAdPersonalization(activity, 2);
    }
}
