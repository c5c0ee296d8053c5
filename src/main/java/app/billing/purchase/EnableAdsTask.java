package app.billing.purchase;

import com.pellalor.hoel.binaural.beats.MainActivity;
import com.pellalor.hoel.binaural.beats.R;

public class EnableAdsTask implements Runnable {
    public final PremiumQueryTask owner;

    public EnableAdsTask(PremiumQueryTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Add the remove ads button so users can act upon that
        MainActivity.setMenuItemVisible(owner.activity, R.id.nav_remove_ads, true);
        // Set up ads only once
        if (!MainActivity.isAdsSetUp(owner.activity)) {
            MainActivity.setUpAds(owner.activity);
            MainActivity.setAdsSetUp(owner.activity, true);
        }
    }
}
