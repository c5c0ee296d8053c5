// Stand-in for the store billing client's Purchase: the purchase JSON, its signature and
// the parsed JSON; nested a_2 is the answer of a purchases query.
package b.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class C {
    public final String a;
    public final String b_4;
    public final JSONObject c;

    public C(String json, String signature) throws JSONException {
        a = json;
        b_4 = signature;
        c = new JSONObject(json);
    }

    // Purchase state: 1 purchased, 2 pending, 0 unspecified
    public int a() {
        switch (c.optInt("purchaseState", 1)) {
            case 0:
                return 1;
            case 4:
                return 2;
            default:
                return 0;
        }
    }

    // The purchases answer: the result and the list of purchases (null on failure)
    public static class a_2 {
        public final List<C> a;
        public final A b;

        public a_2(A result, List<C> purchases) {
            a = purchases;
            b = result;
        }
    }
}
