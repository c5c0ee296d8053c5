/*
 * Keeps an interstitial ad loading. a() stamps the current time as the last ad time and requests
 * the next interstitial. a(int) retries the request while the activity's attempt counter is below
 * 10. d() resets that counter to zero.
 */
package app.billing.purchase;

import b.c.b.a.a.b;
import b.c.b.a.a.d;
import b.c.b.a.a.h;

import com.pellalor.hoel.binaural.beats.MainActivity;

public class AdLoadListener extends b {
    public final MainActivity activity;

    public AdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        MainActivity.setLastAdTime(activity, MainActivity.getCurrentTime(activity));

        // Load the next interstitial
        h inter = MainActivity.getInterstitialAd(activity);
        d request = new d.a().a();
        inter.a.a(request.a);
    }

    @Override
    public void a(int error) {
        // Counts 0 through 9 each allow one retry and then increment, so at most 10 retries happen
        // before d() sets the counter back to 0.
        if (MainActivity.getAdLoadAttempts(activity) < 10) {
            // Retry loading, at most 10 times
            h inter = MainActivity.getInterstitialAd(activity);
            d request = new d.a().a();
            inter.a.a(request.a);
            MainActivity.incrementAdLoadAttempts(activity);
        }
    }

    @Override
    public void c() {
    }

    @Override
    public void d() { // Reset the retry counter
        MainActivity.setAdLoadAttempts(activity, 0);
    }

    @Override
    public void e() {
    }
}
