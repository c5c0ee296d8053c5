// Stand-in for the support library's ContextCompat: colours come from the platform Context.
package a.h.b;

import android.content.Context;

public class a_2 {

    public static int a(Context context, int colorResId) {
        return context.getColor(colorResId);
    }
}
