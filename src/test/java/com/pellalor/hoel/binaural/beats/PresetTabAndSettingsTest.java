/*
 * Covers the fixed-preset tab and the settings screen. Each preset row retunes
 * ToneGenerator.instance and starts it, and a stop button appears while playing. The
 * inactivity-timer preference shows its chosen entry as its summary. The run-in-background switch
 * decides whether leaving the app releases the voices. The inactivity timer releases them once the
 * chosen number of minutes passes with no input, or never for "-1".
 */
package com.pellalor.hoel.binaural.beats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.SwitchPreference;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.preference.ListPreference;

import app.audio.engine.ToneGenerator;
import app.binaural.tab.BinauralPresetsTabFragment;
import app.ui.settings.SettingsFragment;

import java.time.Duration;

import org.junit.Test;

public class PresetTabAndSettingsTest extends AppTestBase {
    private static final ToneGenerator engine = ToneGenerator.instance;

    private SettingsFragment openSettings() {
        tapMenu(R.id.nav_settings);
        // Settings opens in fragment_container of the platform fragment manager; the cast throws
        // if another fragment is there.
        return (SettingsFragment) activity.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void presetTabPlaysEachFixedPresetAndStops() {
        start();
        tapMenu(R.id.nav_presets);
        // After switching tabs, the static callback refers to the presets tab fragment.
        assertTrue(MainActivity.inactivityCallback instanceof BinauralPresetsTabFragment);
        int[] rows = {R.id.binaural_preset_0_constraintlayout, R.id.binaural_preset_1_constraintlayout,
                R.id.binaural_preset_2_constraintlayout, R.id.binaural_preset_3_constraintlayout,
                R.id.binaural_preset_4_constraintlayout, R.id.binaural_preset_5_constraintlayout};
        // Each pair is carrier and beat for the row at the same index; row 0 should give 138.59 -
        // 4/2 = 136.59 and 138.59 + 2 = 140.59.
        float[][] presets = {{138.59f, 4}, {98, 2}, {123.47f, 23}, {261.63f, 14}, {110, 6}, {410, 14}};
        View stop = activity.findViewById(R.id.binaural_preset_stop_button);
        assertEquals(View.INVISIBLE, stop.getVisibility());
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            assertEquals(presets[i][0] - presets[i][1] / 2, engine.getFrequency(0), 1e-3);
            assertEquals(presets[i][0] + presets[i][1] / 2, engine.getFrequency(1), 1e-3);
            assertTrue(engine.isPlaying());
        }
        assertEquals(View.VISIBLE, stop.getVisibility());
        stop.performClick();
        // Stop begins the release of both voices instead of cutting them off.
        assertTrue(engine.isReleasing(0) && engine.isReleasing(1));
        assertEquals(View.INVISIBLE, stop.getVisibility());
    }

    @Test
    public void inactivityTimerSummaryShowsTheChosenEntry() {
        start();
        ListPreference timer = (ListPreference) openSettings().Y.a("inactivity_timer");
        // With nothing chosen yet, the summary shows the 30-minute entry.
        assertEquals("Stop playback after 30 minutes without activity", timer.getSummary().toString());
        // "-1" is the value of the Never entry.
        timer.setValue("-1");
        assertEquals("Never", timer.getSummary().toString());
        timer.setValue("5");
        assertEquals("Stop playback after 5 minutes without activity", timer.getSummary().toString());
    }

    @Test
    public void leavingTheAppStopsPlaybackOnlyWhenRunInBackgroundIsOff() {
        start();
        SwitchPreference background = (SwitchPreference) openSettings().Y.a("run_in_background");
        assertTrue(background.isChecked());
        tapMenu(R.id.nav_presets);
        activity.findViewById(R.id.binaural_preset_1_constraintlayout).performClick();
        // With the switch on, which is its initial state, pause and stop leave voice 0 playing.
        controller.pause().stop();
        assertFalse(engine.isReleasing(0));
        // restart and resume bring the activity back, so its menu and settings can be used again.
        controller.restart().resume();

        ((SwitchPreference) openSettings().Y.a("run_in_background")).setChecked(false);
        tapMenu(R.id.nav_presets);
        activity.findViewById(R.id.binaural_preset_1_constraintlayout).performClick();
        controller.pause().stop();
        // With the switch off, the same pause and stop release voice 0.
        assertTrue(engine.isReleasing(0));
    }

    @Test
    public void inactivityTimerStopsPlaybackAfterTheChosenTimeOrNever() {
        start();
        // Stores "5" under inactivity_timer before play is tapped, so the timer started by play
        // uses 5 minutes.
        a.q.w.a(activity).edit().putString("inactivity_timer", "5").commit();
        activity.findViewById(R.id.play_imagebutton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        ((EditText) activity.findViewById(R.id.freq_edittext)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertFalse(engine.isReleasing(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(engine.isReleasing(0));

        a.q.w.a(activity).edit().putString("inactivity_timer", "-1").commit();
        activity.findViewById(R.id.play_imagebutton).performClick();
        // With "-1", two hours without input still leave the engine playing and voice 0 not
        // releasing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        assertTrue(engine.isPlaying() && !engine.isReleasing(0));
    }
}
