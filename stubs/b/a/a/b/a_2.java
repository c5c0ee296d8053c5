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

    // Response code: 0 if absent (or no bundle), 6 (ERROR) if not an int
    public static int b(Bundle answer, String tag) {
        if (answer == null) {
            c(tag, "No answer bundle from the store.");
            return 0;
        }
        Object code = answer.get("RESPONSE_CODE");
        if (code == null) {
            b(tag, "No response code in the answer, taking it as OK.");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        c(tag, "Response code of a wrong type: " + code.getClass().getName());
        return 6;
    }

    // Debug message: "" if absent
    public static String a(Bundle answer, String tag) {
        if (answer == null) {
            c(tag, "No answer bundle from the store.");
            return "";
        }
        Object message = answer.get("DEBUG_MESSAGE");
        if (message == null) {
            return "";
        }
        if (message instanceof String) {
            return (String) message;
        }
        c(tag, "Debug message of a wrong type: " + message.getClass().getName());
        return "";
    }
}
