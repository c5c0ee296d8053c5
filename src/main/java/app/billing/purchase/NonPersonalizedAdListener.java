package app.billing.purchase;

import android.os.Bundle;

import app.ads.b_2;
import app.ads.d_2;

import com.pellalor.hoel.binaural.beats.MainActivity;
import com.google.ads.mediation.admob.AdMobAdapter;

public class NonPersonalizedAdListener extends b_2 {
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
        d_2.a_2 adBuilder = new d_2.a_2();
        adBuilder.a(AdMobAdapter.class, params);
        d_2 request = adBuilder.a();

        // Send off the new request
        MainActivity.getInterstitialAd(activity).a_5.a(request.a);
    }

    @Override
    public void a(int error) {
        if (MainActivity.getAdLoadAttempts(activity) < 10) {
            Bundle params = new Bundle();
            params.putString("npa", "1");
            d_2.a_2 adBuilder = new d_2.a_2();
            adBuilder.a(AdMobAdapter.class, params);
            d_2 request = adBuilder.a();
            MainActivity.getInterstitialAd(activity).a_5.a(request.a);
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
