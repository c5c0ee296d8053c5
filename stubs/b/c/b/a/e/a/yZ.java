// Stand-in for the ads SDK's mutable request data that d.a fills.
package b.c.b.a.e.a;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class yZ {
    /** Network extras, keyed by adapter class name. */
    public final Bundle b = new Bundle();
    /** Test device ids. */
    public final Set<String> d = new HashSet<>();
}
