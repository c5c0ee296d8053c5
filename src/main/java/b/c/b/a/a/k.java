/*
 * Holds a callbacks object and an rZ controller, both guarded by the lock object a, and passes the
 * callbacks to the controller whichever of the two is set first.
 */
package b.c.b.a.a;

import a.u.Q;

import android.os.RemoteException;

import b.c.b.a.e.a.baa;
import b.c.b.a.e.a.rZ;

public final class k {
    public a c;
    public final Object a = new Object();
    public rZ b;

    public static class a {
        public void a() {
        }

        public void a(boolean value) {
        }

        public void b() {
        }

        public void c() {
        }

        public void d() {
        }
    }

    public final rZ a() {
        rZ controller;
        synchronized (this.a) {
            controller = this.b;
        }
        return controller;
    }

    public final void a(a callbacks) {
        Q.a(callbacks, "VideoLifecycleCallbacks may not be null.");
        synchronized (this.a) {
            this.c = callbacks;
            // With no controller yet, the callbacks are only stored and are delivered later, when
            // a controller is set.
            if (this.b != null) {
                try {
                    this.b.a(new baa(callbacks));
                } catch (RemoteException e) {
                    Q.c("Unable to call setVideoLifecycleCallbacks on video controller.", e);
                }
            }
        }
    }

    public final void a(rZ controller) {
        synchronized (this.a) {
            this.b = controller;
            // Calling a(a) while already holding the lock works because Java monitors are
            // reentrant; it wraps the stored callbacks in baa for the new controller.
            if (this.c != null) {
                a(this.c);
            }
        }
    }
}
