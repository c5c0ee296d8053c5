// Stand-in for the store billing client's PurchasesUpdatedListener.
package b.a.a.a;

import java.util.List;

public interface j {
    void a(A result, List<C> purchases);
}
