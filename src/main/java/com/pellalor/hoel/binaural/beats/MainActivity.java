/*
 * Runs the app's single screen. onCreate builds the layout, creates the billing client and
 * connects it; on result code 0 the product-details and premium queries start on two threads. The
 * task classes reach this activity's state only through the static getters and setters below, so
 * those helpers are the shared interface between the activity and the tasks. Purchase updates
 * rerun the premium query, and acknowledgments pass through AcknowledgeListener with a ReloadTask.
 * Menu visibility is stored here and applied on each menu preparation. The inactivity timer lives
 * in static fields shared by every instance.
 */
package com.pellalor.hoel.binaural.beats;

import android.app.Activity;
import android.app.Fragment;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.billing.purchase.AcknowledgeListener;
import app.billing.purchase.AcknowledgePurchaseTask;
import app.billing.purchase.AdLoadListener;
import app.billing.purchase.ConsentFormCallback;
import app.billing.purchase.ConsentListener;
import app.billing.purchase.InactivityCallback;
import app.billing.purchase.InactivityTimeoutTask;
import app.billing.purchase.NonPersonalizedAdListener;
import app.billing.purchase.PremiumQueryTask;
import app.billing.purchase.PurchaseLaunchTask;
import app.billing.purchase.ReloadTask;
import app.billing.purchase.SkuDetailsQueryTask;
import app.billing.purchase.ToneGeneratorCallback;
import app.binaural.tab.BinauralPresetsTabFragment;
import app.binaural.tab.BinauralTabFragment;
import app.ui.settings.SettingsFragment;

import b.a.a.a.A;
import b.a.a.a.C;
import b.a.a.a.E;
import b.a.a.a.f;
import b.a.a.a.g;
import b.a.a.a.j;
import b.a.a.a.w;
import b.c.b.a.a.d;
import b.c.b.a.a.h;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hosts the tabs and the settings screen, starts playback for the tone engine and runs the
 * premium purchase, ads and consent flows.
 */
public class MainActivity extends Activity implements ToneGeneratorCallback, j, b.a.a.a.c {

    /**
     * The store's public key for purchase signatures; it is not part of this source, so
     * verifyPurchase accepts no purchase.
     */
    public static final String BASE64_PUBLIC_KEY = "";

    // The tab on screen, told when the inactivity timer runs out.
    public static InactivityCallback inactivityCallback;
    /**
     * Created lazily on the main looper by scheduleInactivityTimer, then reused for every later
     * schedule.
     */
    public static Handler inactivityHandler;
    /**
     * The timeout that is pending, kept so that the next schedule can cancel it; null when none is
     * pending.
     */
    public static Runnable inactivityTask;

    /**
     * Set in onCreate; the tasks fetch it through getBillingClient and cast it to w.
     */
    public f billingClient;
    /**
     * Filled by SkuDetailsListener, keyed by productId.
     */
    public final Map<String, E> skuDetailsMap = new HashMap<>();
    public boolean premium;
    public boolean adsRemoved;
    /**
     * Null until setUpAds runs; setAdPersonalization checks for null before attaching a listener.
     */
    public h interstitialAd;
    /**
     * EnableAdsTask checks this flag so that setUpAds runs at most once per activity instance.
     */
    public boolean adsSetUp;
    // 1 personalised, 2 non-personalised ad requests.
    public int adPersonalization = 1;
    /**
     * Changed only through the static increment and set helpers; AdsConsentTest expects it to stop
     * at 10.
     */
    public int adLoadAttempts;
    public long lastAdTime;
    public ConsentForm consentForm;
    public View adView;
    /**
     * Maps a menu item id to its visibility. Items never put here keep the visibility they have in
     * menu_main.
     */
    public final SparseBooleanArray menuItemVisibility = new SparseBooleanArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adView = findViewById(R.id.ad_view);
        // With readAgain false, the defaults are written only the first time, so values the user
        // changed are kept; later reads of inactivity_timer and run_in_background find a value.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        // Notification channels exist only from API 26, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    "com.example.binaural.beats.NOTIF_CHANNEL_ID", getString(R.string.notification_channel_name),
                    NotificationManager.IMPORTANCE_LOW));
        }
        // savedInstanceState is non-null on re-creation, for example after reload(). The fragment
        // manager then restores the screen that was shown, instead of a fresh tab replacing it.
        if (savedInstanceState == null) {
            showFragment(new BinauralTabFragment());
        }
        billingClient = new w(this, this);
        // Only result code 0 starts the two queries. Other codes and the no-argument a() do
        // nothing, and nothing here retries the connection.
        billingClient.a(new g() {
            @Override
            public void a(A result) {
                if (result.a == 0) {
                    new Thread(new SkuDetailsQueryTask(MainActivity.this)).start();
                    new Thread(new PremiumQueryTask(MainActivity.this)).start();
                }
            }

            @Override
            public void a() {
            }
        });
    }

    public final void showFragment(Fragment fragment) {
        // commit() schedules the transaction, so the new fragment appears after this method
        // returns.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs on every menu preparation, so each stored id must exist in menu_main. For an id
        // that is missing, findItem returns null and setVisible throws.
        for (int i = 0; i < menuItemVisibility.size(); i++) {
            menu.findItem(menuItemVisibility.keyAt(i)).setVisible(menuItemVisibility.valueAt(i));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_custom:
                showFragment(new BinauralTabFragment());
                return true;
            case R.id.nav_presets:
                showFragment(new BinauralPresetsTabFragment());
                return true;
            case R.id.nav_settings:
                showFragment(new SettingsFragment());
                return true;
            case R.id.nav_remove_ads:
                onAdFreePreferred();
                return true;
            case R.id.nav_change_consent:
                showConsentForm(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Cancels the pending inactivity timer and, unless the setting is "never" (-1), stops the tab
     * on screen after that many minutes.
     */
    public static void scheduleInactivityTimer(Activity activity) {
        if (inactivityHandler == null) {
            inactivityHandler = new Handler(Looper.getMainLooper());
        }
        // Removing the old task first keeps at most one timeout pending, so each call restarts the
        // countdown.
        if (inactivityTask != null) {
            inactivityHandler.removeCallbacks(inactivityTask);
            inactivityTask = null;
        }
        // The setting is stored as a string of minutes and parsed here; text that is not a number
        // throws NumberFormatException. For example, "5" gives 5 * 60000L = 300000 ms. The long
        // literal keeps the product from overflowing an int.
        int minutes = Integer.parseInt(a.q.w.a(activity).getString("inactivity_timer", "-1"));
        if (minutes != -1) {
            // The argument must be a MainActivity, or this cast throws ClassCastException.
            inactivityTask = new InactivityTimeoutTask((MainActivity) activity);
            inactivityHandler.postDelayed(inactivityTask, minutes * 60000L);
        }
    }

    // The engine's volume, 0..100; the app offers no volume setting, so it plays at full volume.
    @Override
    public int getVolume() {
        return 100;
    }

    // Playback went from stopped to playing: start the service that renders the voices.
    @Override
    public void onPlaybackStarted() {
        Intent intent = new Intent(this, PlaySoundService.class);
        // startForegroundService is used only from API 26 and only when run_in_background is on,
        // which it is by default. Otherwise a plain start is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && a.q.w.a(this).getBoolean("run_in_background", true)) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    // Purchases updated: a finished purchase is checked the way the start-up query checks it.
    @Override
    public void a(A result, List<C> purchases) {
        // Only result code 0 with a non-null list reruns the query; other codes are ignored.
        if (result.a == 0 && purchases != null) {
            new Thread(new PremiumQueryTask(this)).start();
        }
    }

    // A purchase was acknowledged.
    @Override
    public void a(A result) {
        // A new AcknowledgeListener wrapping a ReloadTask is built for every result.
        new AcknowledgeListener(this, new ReloadTask(this)).a(result);
    }

    public void onAdFreePreferred() {
        // The task runs on the caller's thread, which is the UI thread when the call comes from
        // the menu.
        new PurchaseLaunchTask(this).run();
    }

    /**
     * Checks the store's signature of a purchase against the app's public key.
     */
    public static boolean verifyPurchase(MainActivity activity, String signedData, String signature) {
        // Any empty argument returns false before any key or signature work.
        if (TextUtils.isEmpty(BASE64_PUBLIC_KEY) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            // The key is base64-decoded and read as an X.509 SubjectPublicKeyInfo for RSA.
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(BASE64_PUBLIC_KEY, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // getBytes uses the platform default charset, which on Android is UTF-8.
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    public static f getBillingClient(MainActivity activity) {
        return activity.billingClient;
    }

    public static Map<String, E> getSkuDetailsMap(MainActivity activity) {
        return activity.skuDetailsMap;
    }

    public static void acknowledgePurchase(MainActivity activity, C purchase) {
        // Each call starts a new thread.
        new Thread(new AcknowledgePurchaseTask(activity, purchase)).start();
    }

    public static void setPremium(MainActivity activity, boolean premium) {
        activity.premium = premium;
    }

    // No premium purchase: ads stay on, so ask for the user's consent first.
    public static void onPremiumNotFound(MainActivity activity) {
        // The result of this consent request goes to a ConsentListener bound to this activity.
        ConsentInformation.a(activity).a(new String[]{activity.getString(R.string.admob_publisher_id)},
                new ConsentListener(activity));
    }

    public static void setAdsRemoved(MainActivity activity, boolean adsRemoved) {
        activity.adsRemoved = adsRemoved;
    }

    public static void setMenuItemVisible(MainActivity activity, int itemId, boolean visible) {
        // invalidateOptionsMenu makes onPrepareOptionsMenu run again and apply the stored value.
        // Storing the value first means this also works before the menu has been built.
        activity.menuItemVisibility.put(itemId, visible);
        activity.invalidateOptionsMenu();
    }

    public static View getAdView(MainActivity activity) {
        return activity.adView;
    }

    public static void reload(MainActivity activity) {
        // recreate() runs onCreate again with a non-null saved state, which builds a new billing
        // client and reruns both queries.
        activity.recreate();
    }

    public static h getInterstitialAd(MainActivity activity) {
        return activity.interstitialAd;
    }

    public static boolean isAdsSetUp(MainActivity activity) {
        return activity.adsSetUp;
    }

    public static void setAdsSetUp(MainActivity activity, boolean adsSetUp) {
        activity.adsSetUp = adsSetUp;
    }

    public static void setUpAds(MainActivity activity) {
        activity.interstitialAd = new h(activity);
        activity.interstitialAd.a(activity.getString(R.string.interstitial_ad_unit_id));
        // The listener is attached through setAdPersonalization before the request is passed on at
        // the end of this method, using the value already stored.
        setAdPersonalization(activity, activity.adPersonalization);
        d.a request = new d.a();
        // For example, with adPersonalization 2 the request carries an extras Bundle with npa set
        // to 1; with 1 it carries no extras.
        if (activity.adPersonalization == 2) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            request.a(AdMobAdapter.class, extras);
        }
        activity.interstitialAd.a.a(request.a().a);
    }

    // Picks personalised (1) or non-personalised (2) requests for the interstitial's next loads.
    public static void setAdPersonalization(MainActivity activity, int personalization) {
        // The value is stored even while interstitialAd is null, so a later setUpAds picks it up.
        activity.adPersonalization = personalization;
        if (activity.interstitialAd != null) {
            // A value of 2 selects NonPersonalizedAdListener; any other value selects
            // AdLoadListener.
            activity.interstitialAd.a(personalization == 2
                    ? new NonPersonalizedAdListener(activity) : new AdLoadListener(activity));
        }
    }

    public static int getAdLoadAttempts(MainActivity activity) {
        return activity.adLoadAttempts;
    }

    public static void incrementAdLoadAttempts(MainActivity activity) {
        activity.adLoadAttempts++;
    }

    public static void setAdLoadAttempts(MainActivity activity, int attempts) {
        activity.adLoadAttempts = attempts;
    }

    public static void setLastAdTime(MainActivity activity, long time) {
        activity.lastAdTime = time;
    }

    public static long getCurrentTime(MainActivity activity) {
        // Returns wall-clock milliseconds; the activity argument is not read.
        return System.currentTimeMillis();
    }

    public static ConsentForm getConsentForm(MainActivity activity) {
        return activity.consentForm;
    }

    public static void showConsentForm(MainActivity activity) {
        // Each call builds a new form and replaces the stored reference.
        activity.consentForm = new ConsentForm(activity, new ConsentFormCallback(activity));
        activity.consentForm.a();
    }
}
