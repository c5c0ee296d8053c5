/*
 * Posted by PremiumQueryTask on the UI thread once ads count as removed. It hides the remove-ads
 * and change-consent menu items and sets the ad view to GONE, so the view takes no layout space.
 */
package app.billing.purchase;

import android.view.View;

import com.pellalor.hoel.binaural.beats.MainActivity;
import com.pellalor.hoel.binaural.beats.R;

public class RemoveAdsUiTask implements Runnable {
    public final PremiumQueryTask owner;

    public RemoveAdsUiTask(PremiumQueryTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Hide the ad-related menu items and the ad view
        MainActivity.setMenuItemVisible(owner.activity, R.id.nav_remove_ads, false);
        MainActivity.setMenuItemVisible(owner.activity, R.id.nav_change_consent, false);
        MainActivity.getAdView(owner.activity).setVisibility(View.GONE);
    }

}
