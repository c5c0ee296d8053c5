// Stand-in for appcompat's AlertController: only its parameter holder a_2, read by a.a.a.l.a_2.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertController {

    public static class a_2 {
        public final Context context;
        // Custom content view.
        public View z;
        // Layout resource and custom spacing; the app sets both to their defaults, which the
        // platform dialog keeps.
        public int y;
        public boolean E;

        public a_2(Context context) {
            this.context = context;
        }
    }
}
