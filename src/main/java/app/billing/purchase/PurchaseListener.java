package app.billing.purchase;

import b.a.a.a.A;
import b.a.a.a.E;
import b.a.a.a.F;

import com.pellalor.hoel.binaural.beats.MainActivity;

import java.util.List;

public class PurchaseListener implements F {
    public final PurchaseQueryTask owner;

    public PurchaseListener(PurchaseQueryTask owner) {
        this.owner = owner;
    }

    @Override
    public void a(A result, List<E> purchases) {
        // Store the returned details by product id
        if (result.a == 0 && purchases != null) {
            for (E purchase : purchases) {
                MainActivity.getSkuDetailsMap(owner.activity).put(purchase.b_4.optString("productId"), purchase);
            }
        }
    }

}
