// Stand-in for the support preference library's PreferenceManager: wraps the platform
// android.preference.PreferenceFragment that shows a settings screen.
package a.q;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

public class w {

    public final PreferenceFragment fragment;

    public w(PreferenceFragment fragment) {
        this.fragment = fragment;
    }

    // The app's default shared preferences (the same file the settings screen writes).
    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    // The preferences the screen reads and writes.
    public SharedPreferences d() {
        return fragment.getPreferenceManager().getSharedPreferences();
    }

    // The preference with this key on the screen, or null.
    public Preference a(String key) {
        return fragment.findPreference(key);
    }
}
