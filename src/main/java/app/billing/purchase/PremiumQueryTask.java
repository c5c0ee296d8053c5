/*
 * Queries the billing client for in-app purchases, decides whether ads should be removed, and
 * hands the outcome to the UI thread. With no billing client, or no purchase list in the result,
 * ads count as removed. With a list, ads are removed only if a verified premium record is in state
 * 1; that record is also acknowledged. A verified premium record in state 2 posts a pending toast
 * instead. The decision is stored on the activity, and then RemoveAdsUiTask or EnableAdsTask is
 * posted.
 */
package app.billing.purchase;

import android.text.TextUtils;

import b.a.a.a.B;
import b.a.a.a.C;
import b.a.a.a.s;
import b.a.a.a.w;

import com.pellalor.hoel.binaural.beats.MainActivity;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PremiumQueryTask implements Runnable {
    public final MainActivity activity;

    public PremiumQueryTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Starts true, so a missing client or a result without a purchase list leaves ads removed;
        // only a non-null list resets it to false.
        boolean removeAds = true;

        if (MainActivity.getBillingClient(activity) != null) { // Is there a billing client?
            // If there is, query the purchased items
            w iapClient = (w) MainActivity.getBillingClient(activity);
            C.a_2 result = null;
            String id = "inapp";
            if (!iapClient.b()) { // Not connected
                result = new C.a_2(B.m, null);
            } else if (TextUtils.isEmpty(id)) {
                b.a.a.b.a_2.c("BillingClient", "Please provide a valid SKU type.");
                result = new C.a_2(B.f, null);
            } else {
                // Start the actual query
                Future query = iapClient.a(new s(
                        iapClient, id
                ), 5000, null);
                try {
                    // The call is given 5000 ms and get waits up to 5000 ms. Timeout or
                    // cancellation and any other exception become different error results instead
                    // of propagating.
                    result = (C.a_2) query.get(5000, TimeUnit.MILLISECONDS);
                } catch (TimeoutException | CancellationException gaveUp) {
                    result = new C.a_2(B.n, null);
                } catch (Exception failed) {
                    result = new C.a_2(B.i, null);
                }
            }

            if (result != null && result.a != null) {
                // Only do the check if there is a purchase list
                removeAds = false;
                // Every record is checked, and nothing in the loop sets removeAds back to false.
                // So one verified premium record in state 1 anywhere in the list is enough to
                // remove ads.
                for (C purchaseRecord : result.a) {
                    if (purchaseRecord.c.optString("productId").equals("premium")) {
                        if (MainActivity.verifyPurchase(activity,
                                purchaseRecord.a, purchaseRecord.b_4)) {
                            if (purchaseRecord.a() == 1) {
                                MainActivity.acknowledgePurchase(activity, purchaseRecord);
                                removeAds = true;
                            } else if (purchaseRecord.a() == 2) {
                                // Purchase is pending. Notify the user
                                activity.runOnUiThread(new PendingToastTask(this));
                            }
                        }
                    }
                }
            }
        }

        // If no premium purchase was found
        if (!removeAds) {
            MainActivity.onPremiumNotFound(activity);
        }
        // The decision is stored whichever way the check went, after onPremiumNotFound has run and
        // before the UI task is posted.
        MainActivity.setAdsRemoved(activity, removeAds);
        Runnable uiTask;
        if (removeAds) {
            // Hide the ad UI
            uiTask = new RemoveAdsUiTask(this);
        } else {
            // Offer removing ads and set up ads
            uiTask = new EnableAdsTask(this);
        }
        activity.runOnUiThread(uiTask);
    }
}
