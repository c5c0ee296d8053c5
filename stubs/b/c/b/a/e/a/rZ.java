// Stand-in for the ads SDK's remote video controller that k hands callbacks to.
package b.c.b.a.e.a;

import android.os.RemoteException;

public interface rZ {
    void a(baa callbacks) throws RemoteException;
}
