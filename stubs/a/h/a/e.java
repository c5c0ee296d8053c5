// Stand-in for the support library's NotificationCompat action helpers: actions as bundles and
// added to a platform Notification.Builder.
package a.h.a;

import android.app.Notification;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.List;

public class e {

    // The action's fields as a bundle.
    public static Bundle a(c action) {
        Bundle bundle = new Bundle();
        bundle.putInt("icon", action.g);
        bundle.putCharSequence("title", action.h);
        bundle.putParcelable("actionIntent", action.i);
        bundle.putBundle("extras", action.a != null ? new Bundle(action.a) : new Bundle());
        bundle.putBoolean("allowGeneratedReplies", action.d);
        bundle.putBoolean("showsUserInterface", action.a());
        bundle.putInt("semanticAction", action.f);
        return bundle;
    }

    // Adds the action to the builder and returns the extras that belong to it.
    @SuppressWarnings("deprecation")
    public static Bundle a(Notification.Builder builder, c action) {
        builder.addAction(action.g, action.h, action.i);
        Bundle extras = action.a != null ? new Bundle(action.a) : new Bundle();
        extras.putBoolean("android.support.allowGeneratedReplies", action.d);
        return extras;
    }

    // The non-null bundles keyed by their list index, or null when there are none.
    public static SparseArray<Bundle> a(List<Bundle> bundles) {
        SparseArray<Bundle> array = null;
        for (int index = 0; index < bundles.size(); index++) {
            Bundle bundle = bundles.get(index);
            if (bundle != null) {
                if (array == null) {
                    array = new SparseArray<>();
                }
                array.put(index, bundle);
            }
        }
        return array;
    }
}
