// Stand-in for the ads SDK's wrapper that carries video lifecycle callbacks to rZ.
package b.c.b.a.e.a;

import b.c.b.a.a.k;

public final class baa {
    public final k.a a;

    public baa(k.a callbacks) {
        this.a = callbacks;
    }
}
