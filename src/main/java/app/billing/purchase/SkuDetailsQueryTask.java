/*
 * Asks for the details of the single premium product of type inapp. It runs on a thread that
 * onCreate starts after a successful connection. The answer goes to a SkuDetailsListener that
 * stores it in the activity's map. When the client call returns non-null the task returns at once;
 * otherwise an immediate result reaches the listener.
 */
package app.billing.purchase;

import android.text.TextUtils;

import b.a.a.a.A;
import b.a.a.a.B;
import b.a.a.a.f;
import b.a.a.a.w;

import com.pellalor.hoel.binaural.beats.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsQueryTask implements Runnable {
    public final MainActivity activity;

    public SkuDetailsQueryTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<String> skuList = new ArrayList<>();
        skuList.add("premium");
        // The product ids are copied into an ArrayList because the client call takes that type.
        ArrayList<String> skus = new ArrayList<>(skuList);

        // Query the details of the premium product
        f billingClient = MainActivity.getBillingClient(activity);
        SkuDetailsListener listener = new SkuDetailsListener(this);
        w iapClient = (w) billingClient;
        A result;
        if (!iapClient.b()) {
            result = B.m;
        } else if (TextUtils.isEmpty("inapp")) {
            b.a.a.b.a_2.c("BillingClient", "Please fix the input params. SKU type can't be empty.");
            result = B.f;
        } else {
            if (iapClient.a(new b.a.a.a.h(iapClient, "inapp", skus, listener), 30000L,
                    new b.a.a.a.i(iapClient, listener)) != null) {
                return;
            }
            result = iapClient.c();
        }
        // The list is null here, so the listener stores nothing whatever the code is.
        listener.a(result, null);
    }

}
