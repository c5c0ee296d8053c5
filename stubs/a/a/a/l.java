// Stand-in for appcompat's AlertDialog: the platform android.app.AlertDialog, built by a_2 from the
// parameters in AlertController.a_2.
package a.a.a;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class l extends AlertDialog {

    public l(Context context) {
        super(context);
    }

    // Builder: set the fields of a_5, then a() creates the dialog.
    public static class a_2 {
        public final AlertController.a_2 a_5;

        public a_2(Context context) {
            this.a_5 = new AlertController.a_2(context);
        }

        public l a() {
            AlertController.a_2 params = a_5;
            l dialog = new l(params.context);
            dialog.setView(params.z);
            return dialog;
        }
    }
}
