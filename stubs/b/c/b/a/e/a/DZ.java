// Stand-in for the ads SDK's interstitial ad behind h: it serves no ad; every load reports
// "no fill" (error 3) to the listener on the main thread.
package b.c.b.a.e.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.c.b.a.a.b;

public final class DZ {
    public static final int ERROR_NO_FILL = 3;

    /** The ad unit id, set once through h. */
    public String f;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private b listener;

    /** The stand-in loads nothing, so it keeps no context. */
    public DZ(Context context) {
    }

    public void a(b listener) {
        this.listener = listener;
    }

    /** The stand-in shows no ad, so nothing is ever clicked and the listener is not kept. */
    public void a(ZX clickListener) {
    }

    /** Loads an ad: the failure reaches the listener that is set when it is delivered. */
    public void a(zZ request) {
        mainHandler.post(() -> {
            b current = this.listener;
            if (current != null) {
                current.a(ERROR_NO_FILL);
            }
        });
    }
}
