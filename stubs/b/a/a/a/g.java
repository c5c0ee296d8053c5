// Stand-in for the store billing client's BillingClientStateListener.
package b.a.a.a;

public interface g {
    // Setup finished
    void a(A result);

    // Service disconnected
    void a();
}
