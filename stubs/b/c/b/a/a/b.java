// Stand-in for the ads SDK's AdListener: the events an ad reports; all empty by default.
package b.c.b.a.a;

public abstract class b {
    /** The ad loaded. */
    public void a() {
    }

    /** The ad failed to load with the given error code. */
    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
