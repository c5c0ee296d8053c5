/*
 * Launches the purchase of the "premium" product. It fills purchase parameters from the activity's
 * cached SKU details and checks them against the client's flags. It then waits up to 5000 ms for a
 * buy intent and opens ProxyBillingActivity with it. Disconnection, failed checks, timeouts and
 * exceptions all end in one iapClient.a(flowParams) call with the matching error. A nonzero
 * response code or an opened purchase screen returns early instead. It is posted by
 * PurchaseLaunchTask, whose activity it uses.
 */
package app.billing.purchase;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import b.a.a.a.A;
import b.a.a.a.B;
import b.a.a.a.E;
import b.a.a.a.f;
import b.a.a.a.w;
import b.a.a.a.y;

import com.android.billingclient.api.ProxyBillingActivity;
import com.pellalor.hoel.binaural.beats.MainActivity;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PurchaseFlowTask implements Runnable {

    public final PurchaseLaunchTask launcher;

    public PurchaseFlowTask(PurchaseLaunchTask launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        // Purchase parameters for the premium product, without an old SKU or extra params
        String sku = "premium";
        String oldSku = null;
        String upgradeToken = null;
        boolean forRemove = false;
        int prorationMode = 0;
        String vrSku = null;

        // If the lookup yields null, productId becomes null and the first check below reports B.j.
        E addedSku = MainActivity.getSkuDetailsMap(launcher.activity).get(sku);
        // Only the SKU is set, so the upgrade and extra-param conditions below can fail only
        // through the reward token. The upgrade callable is never chosen.
        y purchaseParams = new y();
        purchaseParams.a = addedSku;
        purchaseParams.b = oldSku;
        purchaseParams.c = upgradeToken;
        purchaseParams.d = forRemove;
        purchaseParams.e = prorationMode;
        purchaseParams.f = vrSku;

        f billingClient = MainActivity.getBillingClient(launcher.activity);
        // Launches the billing flow from the UI thread
        w iapClient = (w) billingClient;
        Activity activity = launcher.activity;
        A flowParams;
        // When b() is false, no buy intent is requested and B.m is reported at the end.
        if (iapClient.b()) {
            E skuDetails = purchaseParams.a;
            String productType = skuDetails == null ? null : skuDetails.b_4.optString("type"); // inapp, subs
            String productId = skuDetails == null ? null : skuDetails.a();
            boolean hasRewardToken = skuDetails != null && skuDetails.b_4.has("rewardToken");
            // Checks run in order and the first failure wins. For example, details of type "subs"
            // on a client whose j is false yield B.o, whatever the later checks would say.
            if (productId == null) {
                b.a.a.b.a_2.c("BillingClient", "Please fix the input params. SKU can't be null.");
                flowParams = B.j;
            } else if (productType == null) {
                b.a.a.b.a_2.c("BillingClient", "Please fix the input params. SkuType can't be null.");
                flowParams = B.k;
            } else if (productType.equals("subs") && !iapClient.j) {
                b.a.a.b.a_2.c("BillingClient", "Current client doesn't support subscriptions.");
                flowParams = B.o;
            } else if (purchaseParams.b != null && !iapClient.k) {
                b.a.a.b.a_2.c("BillingClient", "Current client doesn't support subscriptions update.");
                flowParams = B.p;
            } else if (((purchaseParams.d || purchaseParams.c != null
                    || purchaseParams.f != null || purchaseParams.e != 0) && !iapClient.l) ||
                    (hasRewardToken && !iapClient.l)) {
                b.a.a.b.a_2.c("BillingClient", "Current client doesn't support extra params for buy intent.");
                flowParams = B.g;
            } else {
                b.a.a.b.a_2.b("BillingClient",
                        "Constructing buy intent for " + productId + ", item type: " + productType);

                Callable callable;
                // With l true, the bundle from b.a.a.b.a_2.a gets the SKU details token and, when
                // present, the reward token plus the childDirected and underAgeOfConsent values,
                // each added only if nonzero.
                if (iapClient.l) {
                    Bundle extraParams = b.a.a.b.a_2.a(purchaseParams, iapClient.m,
                            iapClient.n, iapClient.b_4);

                    // skuDetails cannot be null here, because null details make productId null and
                    // stop at the first check.
                    if (!skuDetails.b().isEmpty()) { // Does the SKU details JSON have a token?
                        extraParams.putString("skuDetailsToken", skuDetails.b());
                    }

                    if (hasRewardToken) {
                        extraParams.putString("rewardToken",
                                skuDetails.b_4.optString("rewardToken"));
                        if (iapClient.f != 0) {
                            extraParams.putInt("childDirected", iapClient.f);
                        }
                        if (iapClient.g != 0) {
                            extraParams.putInt("underAgeOfConsent", iapClient.g);
                        }
                    }

                    // Pick the 'v' (API) version for the IAP service
                    int apiVersion;
                    // Example: m false and purchaseParams.a() false give version 6; m true gives 9
                    // whatever the params say.
                    if (iapClient.m) {
                        apiVersion = 9;
                    } else if (purchaseParams.a()) {
                        apiVersion = 7;
                    } else {
                        apiVersion = 6;
                    }

                    // Create the purchase dialog call
                    callable = new b.a.a.a.p(
                            iapClient, apiVersion, productId, productType, extraParams);
                } else if (purchaseParams.b != null) {
                    // Create a call for upgrading an item
                    callable = new b.a.a.a.q(
                            iapClient, purchaseParams, productId);
                } else {
                    // Plain buy intent without extra params
                    callable = new b.a.a.a.r(
                            iapClient, productId, productType);
                }

                // get blocks for up to 5000 ms on the calling thread, which is the UI thread
                // because PurchaseLaunchTask posts this task with runOnUiThread.
                Future future = iapClient.a(callable, 5000L,
                        null);

                // Open the purchase screen if a buy intent was returned
                try {
                    Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                    int responseCode = b.a.a.b.a_2.b(buyIntentBundle, "BillingClient");
                    String debugMessage = b.a.a.b.a_2.a(buyIntentBundle, "BillingClient");

                    // A nonzero code is passed with its debug message to iapClient.d.b().a rather
                    // than to iapClient.a, and the method returns without opening anything.
                    if (responseCode != 0) {
                        b.a.a.b.a_2.c("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                        A.a_2 resultBuilder = A.a();
                        resultBuilder.a = responseCode;
                        resultBuilder.b = debugMessage;
                        A response = resultBuilder.a();
                        iapClient.d.b().a(response, null);
                        return; // Done
                    }
                    // The buy PendingIntent and iapClient.p travel as the BUY_INTENT and
                    // result_receiver extras.
                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                    intent.putExtra("result_receiver", iapClient.p);
                    intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                    activity.startActivity(intent);
                    return; // Shop opened
                } catch (TimeoutException | CancellationException timeoutOrCancellation) {
                    b.a.a.b.a_2.c("BillingClient",
                            "Time out while launching billing flow: ; for sku: " + productId + "; try to reconnect");
                    flowParams = B.n;
                } catch (Exception exception) {
                    b.a.a.b.a_2.c("BillingClient",
                            "Exception while launching billing flow: ; for sku: " + productId + "; try to reconnect");
                    flowParams = B.m;
                }
            }
        } else {
            flowParams = B.m;
        }
        // Reached only by the failure paths, since the response-code error and the opened screen
        // both return before it.
        iapClient.a(flowParams);
    }

}
