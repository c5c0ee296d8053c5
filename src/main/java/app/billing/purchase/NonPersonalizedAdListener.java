/*
 * Runs the same interstitial loading cycle as AdLoadListener, but every request it builds carries
 * an AdMobAdapter extras bundle with npa set to "1" for non-personalized ads. a() stamps the last
 * ad time and loads the next interstitial. a(int) retries up to 10 times, and d() resets the
 * attempt counter.
 */
package app.billing.purchase;

import android.os.Bundle;

import b.c.b.a.a.b;
import b.c.b.a.a.d;

import com.pellalor.hoel.binaural.beats.MainActivity;
import com.google.ads.mediation.admob.AdMobAdapter;

public class NonPersonalizedAdListener extends b {
    public final MainActivity activity;

    public NonPersonalizedAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        MainActivity.setLastAdTime(activity, MainActivity.getCurrentTime(activity));

        // Non-personalized ad request
        Bundle params = new Bundle();
        params.putString("npa", "1");
        d.a adBuilder = new d.a();
        adBuilder.a(AdMobAdapter.class, params);
        d request = adBuilder.a();

        // Send off the new request
        MainActivity.getInterstitialAd(activity).a.a(request.a);
    }

    @Override
    public void a(int error) {
        // The attempt counter lives on the activity and is the same one AdLoadListener reads, so
        // attempts made through either listener count toward the same limit of 10.
        if (MainActivity.getAdLoadAttempts(activity) < 10) {
            Bundle params = new Bundle();
            params.putString("npa", "1");
            d.a adBuilder = new d.a();
            adBuilder.a(AdMobAdapter.class, params);
            d request = adBuilder.a();
            MainActivity.getInterstitialAd(activity).a.a(request.a);
            MainActivity.incrementAdLoadAttempts(activity);
        }
    }

    @Override
    public void c() {
    }

    @Override
    public void d() { // Reset the retry counter
        // Resetting here lets a later run of failures get a fresh set of 10 retries.
        MainActivity.setAdLoadAttempts(activity, 0);
    }

    @Override
    public void e() {
    }
}
