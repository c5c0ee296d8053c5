// Stand-in for the ads SDK's remote ad loader that c hands requests to.
package b.c.b.a.e.a;

import android.os.RemoteException;

public interface GY {
    void b(zZ request) throws RemoteException;
}
