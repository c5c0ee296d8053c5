package app.billing.purchase;

import app.ads.b_2;
import app.ads.d_2;
import app.ads.h_2;

import com.pellalor.hoel.binaural.beats.MainActivity;

public class AdLoadListener extends b_2 {
    public final MainActivity activity;

    public AdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        MainActivity.setLastAdTime(activity, MainActivity.getCurrentTime(activity));

        // Load the next interstitial
        h_2 inter = MainActivity.getInterstitialAd(activity);
        d_2 request = new d_2.a_2().a();
        inter.a_5.a(request.a);
    }

    @Override
    public void a(int error) {
        if (MainActivity.getAdLoadAttempts(activity) < 10) {
            // Retry loading, at most 10 times
            h_2 inter = MainActivity.getInterstitialAd(activity);
            d_2 request = new d_2.a_2().a();
            inter.a_5.a(request.a);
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
