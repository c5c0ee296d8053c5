// Stand-in for the support library's NotificationCompat.Action: a notification action's data.
package a.h.a;

import android.app.PendingIntent;
import android.os.Bundle;

public class c {
    public Bundle a;
    // Remote inputs, or null.
    public f[] b;
    // Allow generated replies.
    public boolean d;
    // Whether the action shows a user interface, read through a().
    public boolean e = true;
    // Semantic action.
    public int f;
    public int g;
    public CharSequence h;
    public PendingIntent i;

    public c(int icon, CharSequence title, PendingIntent intent) {
        this.g = icon;
        this.h = title;
        this.i = intent;
        this.a = new Bundle();
    }

    public boolean a() {
        return e;
    }
}
