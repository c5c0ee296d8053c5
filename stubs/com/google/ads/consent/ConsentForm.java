// Stand-in for the consent SDK's consent form: a plain dialog with three answers
// (personalised, non-personalised, ad-free).
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentForm {
    private final Context context;
    private final ConsentFormListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ConsentForm(Context context, ConsentFormListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Loads the form: posts listener.a() on the main thread. */
    public void a() {
        mainHandler.post(listener::a);
    }

    /** Shows the form; the context must be an activity that is still showing. */
    public void b() {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("Ads and your data")
                .setMessage("Choose which ads you see, or go ad-free.")
                .setCancelable(false)
                .setPositiveButton("Personalised ads",
                        (d, which) -> answer(ConsentStatus.PERSONALIZED, false))
                .setNegativeButton("Non-personalised ads",
                        (d, which) -> answer(ConsentStatus.NON_PERSONALIZED, false))
                .setNeutralButton("Ad-free",
                        (d, which) -> answer(ConsentInformation.a(context).a(), true))
                .create();
        dialog.show();
        listener.b();
    }

    private void answer(ConsentStatus status, boolean adFree) {
        if (!adFree) {
            ConsentInformation.a(context).a(status);
        }
        listener.a(status, adFree);
    }
}
