// Stand-in for androidx.preference.ListPreference: the platform android.preference.ListPreference
// under the support name, so preference XML can name it.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class ListPreference extends android.preference.ListPreference {

    public ListPreference(Context context) {
        super(context);
    }

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The selected value.
    public String W() {
        return getValue();
    }

    // The entry shown for the selected value.
    public CharSequence U() {
        return getEntry();
    }

    public void a(CharSequence summary) {
        setSummary(summary);
    }
}
