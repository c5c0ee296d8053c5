/*
 * Sends a load request, built from the stored context and the request's data, to the loader given
 * at construction.
 */
package b.c.b.a.a;

import a.u.Q;

import android.content.Context;
import android.os.RemoteException;

import b.c.b.a.e.a.GY;
import b.c.b.a.e.a.jY;

public class c {
    public final Context a;
    public final GY b;

    public c(Context context, GY loader) {
        this.a = context;
        this.b = loader;
    }

    public void a(d request) {
        try {
            this.b.b(jY.a(this.a, request.a));
        } catch (RemoteException e) {
            Q.c("Failed to load ad.", e);
        }
    }
}
