// Stand-in for appcompat's SupportMenuInflater: the platform android.view.MenuInflater.
package a.a.e;

import android.content.Context;
import android.view.MenuInflater;

public class f extends MenuInflater {

    public f(Context context) {
        super(context);
    }
}
