// Stand-in for the store billing client's SkuDetailsResponseListener.
package b.a.a.a;

import java.util.List;

public interface F {
    void a(A result, List<E> details);
}
