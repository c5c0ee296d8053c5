// Stand-in for the billing client's buy intent call for an upgrade: the store answers
// that billing is unavailable.
package b.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class q implements Callable<Bundle> {
    public q(w client, y params, String sku) {
    }

    @Override
    public Bundle call() {
        return o.f();
    }
}
