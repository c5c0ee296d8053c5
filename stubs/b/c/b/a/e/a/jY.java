// Stand-in for the ads SDK's request converter: turns request data into what GY loads.
package b.c.b.a.e.a;

import android.content.Context;

public final class jY {
    /** The stand-in's request needs no conversion, so the data is handed on as it is. */
    public static zZ a(Context context, zZ request) {
        return request;
    }
}
