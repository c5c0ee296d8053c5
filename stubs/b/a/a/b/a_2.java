// Stand-in for the store billing client's helper: logging, the buy intent's extra params,
// and reading the response code and debug message out of a store answer.
package b.a.a.b;

import android.os.Bundle;
import android.util.Log;

import b.a.a.a.y;

public class a_2 {
    public static void b(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.w(tag, msg);
    }

    // Extra params for a buy intent
    public static Bundle a(y params, boolean acknowledgeSupported, boolean pendingPurchases,
            String libraryVersion) {
        Bundle extras = new Bundle();
        extras.putString("playBillingLibraryVersion", libraryVersion);
        if (acknowledgeSupported && pendingPurchases) {
            extras.putBoolean("pendingPurchases", true);
        }
        if (params.b != null) {
            extras.putString("oldSku", params.b);
        }
        if (params.c != null) {
            extras.putString("upgradeToken", params.c);
        }
        if (params.d) {
            extras.putBoolean("forRemove", true);
        }
        if (params.e != 0) {
            extras.putInt("prorationMode", params.e);
        }
        if (params.f != null) {
            extras.putString("vrSku", params.f);
        }
        return extras;
    }

    // The store's response code, 0 (OK) when it gives none
    public static int b(Bundle answer, String tag) {
        return answer.getInt("RESPONSE_CODE");
    }

    // The store's debug message, "" when it gives none
    public static String a(Bundle answer, String tag) {
        return answer.getString("DEBUG_MESSAGE", "");
    }
}
