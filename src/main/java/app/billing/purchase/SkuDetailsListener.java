/*
 * Receives the answer to the premium product query. With result code 0 and a non-null list, it
 * files each returned entry in the activity's map under its productId; any other answer leaves the
 * map unchanged.
 */
package app.billing.purchase;

import b.a.a.a.A;
import b.a.a.a.E;
import b.a.a.a.F;

import com.pellalor.hoel.binaural.beats.MainActivity;

import java.util.List;

public class SkuDetailsListener implements F {
    public final SkuDetailsQueryTask owner;

    public SkuDetailsListener(SkuDetailsQueryTask owner) {
        this.owner = owner;
    }

    @Override
    public void a(A result, List<E> skuDetailsList) {
        // Store the returned details by product id
        if (result.a == 0 && skuDetailsList != null) {
            for (E skuDetails : skuDetailsList) {
                // A repeated productId replaces the earlier entry, because HashMap.put overwrites.
                MainActivity.getSkuDetailsMap(owner.activity).put(skuDetails.b_4.optString("productId"), skuDetails);
            }
        }
    }

}
