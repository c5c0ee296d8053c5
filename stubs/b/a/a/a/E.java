// Stand-in for the store billing client's SkuDetails: the product details JSON.
package b.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class E {
    public final JSONObject b_4;

    public E(String json) throws JSONException {
        b_4 = new JSONObject(json);
    }

    // Product id
    public String a() {
        return b_4.optString("productId");
    }

    // The details token ("" if none)
    public String b() {
        return b_4.optString("skuDetailsToken");
    }
}
