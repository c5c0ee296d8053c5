// Stand-in for appcompat's AlertController: only its parameter holder a_2, read by a.a.a.l.a_2.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertController {

    public static class a_2 {
        public final Context context;
        // Custom content view.
        public View z;
        // Layout resource for the content, used when z is null (0 = none).
        public int y;
        // Whether custom spacing around the view was given (the platform dialog's default is kept).
        public boolean E;
        public boolean cancelable = true;

        public a_2(Context context) {
            this.context = context;
        }
    }
}
