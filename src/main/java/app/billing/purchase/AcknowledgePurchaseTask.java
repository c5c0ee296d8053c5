/*
 * Acknowledges one purchase on a worker thread that MainActivity.acknowledgePurchase starts. It
 * reads the purchase's JSON for the acknowledged flag and the token, puts the token into a b_2
 * params object, and walks the client checks to pick an A result. That result goes to the
 * activity's a(A) callback, which hands it to an AcknowledgeListener. When the client call at the
 * end returns non-null, the task returns without reporting anything itself.
 */
package app.billing.purchase;

import android.text.TextUtils;

import b.a.a.a.A;
import b.a.a.a.B;
import b.a.a.a.C;
import b.a.a.a.c;
import b.a.a.a.f;
import b.a.a.a.w;

import com.pellalor.hoel.binaural.beats.MainActivity;

import org.json.JSONObject;

public class AcknowledgePurchaseTask implements Runnable {
    public final MainActivity activity;

    public final C purchase;

    public AcknowledgePurchaseTask(MainActivity activity, C purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public void run() {
        // Only acknowledge purchased items that are not acknowledged yet
        if (purchase.a() == 1 && !purchase.c.optBoolean("acknowledged", true)) {
            JSONObject json = purchase.c;
            // The token key wins over purchaseToken. With neither key, optString gives an empty
            // string, so the empty-token branch below logs and reports B.h.
            String token = json.optString("token",
                    json.optString("purchaseToken"));

            b.a.a.a.b_2 typedParams = new b.a.a.a.b_2(null);
            typedParams.a = null;
            typedParams.b = token;

            f billingClient = MainActivity.getBillingClient(activity);
            c acknowledgeListener = activity;
            w iapClient = (w) billingClient;
            A result;
            if (!iapClient.b()) {
                result = B.m;
            } else if (TextUtils.isEmpty(typedParams.b)) {
                b.a.a.b.a_2.c("BillingClient", "Please provide a valid purchase token.");
                result = B.h;
            } else if (!iapClient.m) {
                result = B.b_4;
            } else {
                if (iapClient.a(new b.a.a.a.l(
                        iapClient,
                        typedParams,
                        acknowledgeListener
                ), 30000L, new b.a.a.a.m(
                        iapClient,
                        acknowledgeListener
                )) != null) {
                    // A non-null return ends the task here, and this method passes no result to
                    // the listener.
                    return;
                }
                result = iapClient.c();
            }
            // Every branch that falls through reaches this call, so the activity gets exactly one
            // result from this method.
            acknowledgeListener.a(result);
        }
    }
}
