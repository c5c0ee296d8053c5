// Stand-in for the ads SDK's finished request data: a copy of what the builder's yZ held.
package b.c.b.a.e.a;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class zZ {
    /** Network extras, keyed by adapter class name. */
    public final Bundle b;
    /** Test device ids. */
    public final Set<String> d;

    public zZ(yZ data) {
        this.b = new Bundle(data.b);
        this.d = Collections.unmodifiableSet(new HashSet<>(data.d));
    }
}
