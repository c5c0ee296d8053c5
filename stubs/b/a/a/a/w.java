// Stand-in for the store billing client's BillingClient implementation: connects at once,
// runs the store calls (h, l, p, q, r, s) on a background executor and answers on the main thread.
package b.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class w extends f {
    // Library version
    public String b_4 = "2.0.3";
    // Holds the purchases-updated listener
    public final D d;
    // Child-directed / under age of consent (0: unspecified)
    public int f = 0;
    public int g = 0;
    // Feature support: subscriptions, subscriptions update, extra buy params,
    // acknowledge (API 9), pending purchases
    public boolean j = true;
    public boolean k = true;
    public boolean l = true;
    public boolean m = true;
    public boolean n = true;
    // Receiver handed to ProxyBillingActivity (never started here)
    public ResultReceiver p = null;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "billing-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private volatile boolean ready;

    public w(Context context, j purchasesUpdatedListener) {
        this.d = new D(purchasesUpdatedListener);
    }

    @Override
    public boolean b() {
        return ready;
    }

    @Override
    public void a(final g listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.a(B.l);
        });
    }

    // The current result: OK when connected
    public A c() {
        return ready ? B.l : B.m;
    }

    // Hand a result to the purchases-updated listener (no purchases)
    public void a(final A result) {
        e(() -> d.b().a(result, null));
    }

    // Run a store call in the background; on timeout cancel it and run onTimeout on the main thread
    public Future<?> a(Callable<?> callable, long timeoutMs, final Runnable onTimeout) {
        final Future<?> future = executor.submit(callable);
        mainHandler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMs);
        return future;
    }

    // Run on the main thread (now if already there)
    void e(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
}
