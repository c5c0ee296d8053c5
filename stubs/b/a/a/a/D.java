// Stand-in for the billing client's broadcast holder: keeps the purchases-updated listener.
package b.a.a.a;

public class D {
    private final j listener;

    public D(j listener) {
        this.listener = listener;
    }

    public j b() {
        return listener;
    }
}
