// Stand-in for the billing client's acknowledge timeout: answers SERVICE_TIMEOUT.
package b.a.a.a;

public class m implements Runnable {
    private final c listener;

    public m(w client, c listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(B.n);
    }
}
