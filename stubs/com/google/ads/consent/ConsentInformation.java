// Stand-in for the consent SDK's consent information: the status is UNKNOWN until the form
// is answered, and is kept in the app's SharedPreferences so it survives a restart.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private static final String PREFS = "consent_stand_in";
    private static final String KEY_STATUS = "status";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ConsentInformation(Context context) {
        this.context = context;
    }

    /** The app's consent information; the status itself lives in the app's preferences. */
    public static ConsentInformation a(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    /** The status request: posts the current status to the listener on the main thread. */
    public void a(String[] publisherIds, ConsentInfoUpdateListener listener) {
        mainHandler.post(() -> listener.a(a()));
    }

    /** The current status. */
    public ConsentStatus a() {
        return ConsentStatus.valueOf(prefs().getString(KEY_STATUS, ConsentStatus.UNKNOWN.name()));
    }

    /** Stores a new status. */
    public void a(ConsentStatus status) {
        prefs().edit().putString(KEY_STATUS, status.name()).apply();
    }

    /** Whether the user is in the EEA or the location is unknown; the stand-in knows no location. */
    public boolean e() {
        return true;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
