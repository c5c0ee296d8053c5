// The store stand-in behind the billing client stand-in (w): one product, "premium",
// no purchases unless a test puts one in with o.a(C), and no way to buy.
package b.a.a.a;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class o {
    private static final List<C> owned = new ArrayList<>();

    // Put a purchase into the store (tests only)
    public static synchronized void a(C purchase) {
        owned.add(purchase);
    }

    // Remove all purchases
    public static synchronized void b() {
        owned.clear();
    }

    // The owned purchases (a copy)
    public static synchronized List<C> c() {
        return new ArrayList<>(owned);
    }

    // Mark the owned purchase with this token acknowledged; false if there is none
    public static synchronized boolean d(String token) {
        for (int k = 0; k < owned.size(); k++) {
            C purchase = owned.get(k);
            JSONObject json = purchase.c;
            if (json.optString("token", json.optString("purchaseToken")).equals(token)) {
                try {
                    JSONObject acknowledged = new JSONObject(purchase.a);
                    acknowledged.put("acknowledged", true);
                    owned.set(k, new C(acknowledged.toString(), purchase.b_4));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return true;
            }
        }
        return false;
    }

    // The product details JSON for a product id, or null if the store has no such product
    public static String e(String sku) {
        if (!"premium".equals(sku)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("productId", "premium");
            json.put("type", "inapp");
            json.put("price", "$1.99");
            json.put("price_amount_micros", 1990000L);
            json.put("price_currency_code", "USD");
            json.put("title", "Remove ads");
            json.put("description", "Removes all ads from the app.");
            json.put("skuDetailsToken", "premium-details-token");
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // The answer to every buy request: billing is unavailable
    public static Bundle f() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 3);
        answer.putString("DEBUG_MESSAGE", "Billing is unavailable.");
        return answer;
    }
}
