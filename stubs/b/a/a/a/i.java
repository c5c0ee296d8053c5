// Stand-in for the billing client's product details query timeout: answers SERVICE_TIMEOUT.
package b.a.a.a;

public class i implements Runnable {
    private final F listener;

    public i(w client, F listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(B.n, null);
    }
}
