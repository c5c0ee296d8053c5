// Stand-in for the billing client's purchases query: OK and the store's owned purchases.
package b.a.a.a;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class s implements Callable<C.a_2> {
    private final String type;

    public s(w client, String type) {
        this.type = type;
    }

    @Override
    public C.a_2 call() {
        // The store holds in-app purchases only
        return new C.a_2(B.l, "inapp".equals(type) ? o.c() : new ArrayList<C>());
    }
}
