// Stand-in for the billing client's acknowledge call: marks the owned purchase with the
// token acknowledged and answers on the main thread.
package b.a.a.a;

import java.util.concurrent.Callable;

public class l implements Callable<Void> {
    private final w client;
    private final b_2 params;
    private final c listener;

    public l(w client, b_2 params, c listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        final A result;
        if (o.d(params.b)) {
            result = B.l;
        } else {
            A.a_2 builder = A.a();
            builder.a = 6;
            builder.b = "No owned purchase with this token.";
            result = builder.a();
        }
        client.e(() -> listener.a(result));
        return null;
    }
}
