// Stand-in for the billing client's product details query: answers the store's details
// for the asked product ids of that type, on the main thread.
package b.a.a.a;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class h implements Callable<Void> {
    private final w client;
    private final String type;
    private final ArrayList<String> skus;
    private final F listener;

    public h(w client, String type, ArrayList<String> skus, F listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() throws JSONException {
        final List<E> details = new ArrayList<>();
        for (String sku : skus) {
            String json = o.e(sku);
            if (json != null) {
                E product = new E(json);
                if (product.b_4.optString("type").equals(type)) {
                    details.add(product);
                }
            }
        }
        client.e(() -> listener.a(B.l, details));
        return null;
    }
}
