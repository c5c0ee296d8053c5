// Stand-in for the billing client's buy intent call with extra params: the store answers
// that billing is unavailable.
package b.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class p implements Callable<Bundle> {
    public p(w client, int apiVersion, String sku, String type, Bundle extras) {
    }

    @Override
    public Bundle call() {
        return o.f();
    }
}
