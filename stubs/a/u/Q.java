// Stand-in for the ads library's preconditions and logging helpers.
package a.u;

import android.util.Log;

public class Q {

    // Returns the reference; NullPointerException with the message if it is null.
    public static <T> T a(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
