// Stand-in for the billing client's plain buy intent call: the store answers that billing
// is unavailable.
package b.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class r implements Callable<Bundle> {
    public r(w client, String sku, String type) {
    }

    @Override
    public Bundle call() {
        return o.f();
    }
}
