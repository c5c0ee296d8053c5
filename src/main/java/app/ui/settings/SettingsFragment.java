/*
 * Shows the settings screen and keeps the inactivity timer's summary text matched to its chosen
 * value. The summary is set once when the screen is built. It is set again through
 * onSharedPreferenceChanged while this fragment is registered as a listener, which B does and A
 * undoes.
 */
package app.ui.settings;

import a.q.q;
import a.q.w;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.ListPreference;

import com.pellalor.hoel.binaural.beats.R;

/**
 * Fragment for user settings.
 */
public class SettingsFragment extends q
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Loads the settings screen from res/xml/preferences.xml and fills in the inactivity summary.
     */
    @Override
    public void a(Bundle savedInstanceState, String rootKey) {
        c(R.xml.preferences);
        updateInactivitySummary();
    }

    @Override
    public void A() {
        I = true;
        // Unregister 'this' as a listener.
        Y.d().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void B() {
        I = true;
        // Set 'this' as a listener.
        Y.d().registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Sets the summary on inactivity preference.
     */
    public final void updateInactivitySummary() {
        w preferenceManager = Y;
        ListPreference inactivityPreference = (ListPreference) (preferenceManager == null
                ? null : preferenceManager.a("inactivity_timer"));
        // parseInt requires W() to return a number string. The value -1 makes U() the whole
        // summary, and any other value places U() between two string resources, e.g. parts X and Y
        // with U() returning 5 give X 5 Y.
        int inactivityInt = Integer.parseInt(inactivityPreference.W());
        if (inactivityInt == -1) {
            inactivityPreference.a(inactivityPreference.U());
        } else {
            inactivityPreference.a(a(R.string.settings_inactivity_summary_first_part)
                    + " " + inactivityPreference.U()
                    + " " + a(R.string.settings_inactivity_summary_last_part));
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Changes to any other key leave the summary untouched.
        if (key.equals("inactivity_timer")) {
            updateInactivitySummary();
        }
    }
}
