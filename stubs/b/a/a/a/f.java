// Stand-in for the store billing client's BillingClient base.
package b.a.a.a;

public abstract class f {
    // Ready to use
    public abstract boolean b();

    // Start the connection
    public abstract void a(g listener);
}
