/*
 * Drives the carrier and beat controls of the custom tab: plus and minus taps, long-press repeat,
 * typed text, seek bars, and the restore of the last session on a new start. Tests read the text
 * fields and BinauralTabFragment.engine, where voice 0 sits at carrier minus half the beat and
 * voice 1 at carrier plus half. The session starts at carrier 350 and beat 3.
 */
package com.pellalor.hoel.binaural.beats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import app.binaural.tab.BinauralTabFragment;

import java.time.Duration;

import org.junit.Test;

public class CarrierBeatTest extends AppTestBase {
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * With back set, the edit is ended by a Back key seen before the keyboard; otherwise by the
     * Done editor action. Both paths are expected to commit the typed value.
     */
    private void type(int id, String value, boolean back) {
        EditText field = activity.findViewById(id);
        field.setText(value);
        if (back) {
            field.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
    }

    private static void touch(View button, int action) {
        // Down time and event time are the same instant, and the point (10, 10) is meant to fall
        // inside the button.
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    @Test
    public void tapsStepOneHertzAndKeepTheOtherValue() {
        start();
        activity.findViewById(R.id.freq_plus_imagebutton).performClick();
        activity.findViewById(R.id.delta_freq_minus_imagebutton).performClick();
        assertEquals("351", text(R.id.freq_edittext));
        assertEquals("2", text(R.id.delta_freq_edittext));
        // After the taps, carrier 351 and beat 2 give 351 - 2/2 = 350 on voice 0 and 351 + 2/2 =
        // 352 on voice 1.
        assertEquals(350.0, BinauralTabFragment.engine.getFrequency(0), 1e-9);
        assertEquals(352.0, BinauralTabFragment.engine.getFrequency(1), 1e-9);
        activity.findViewById(R.id.freq_minus_imagebutton).performClick();
        activity.findViewById(R.id.delta_freq_plus_imagebutton).performClick();
        assertEquals("350", text(R.id.freq_edittext));
        assertEquals("3", text(R.id.delta_freq_edittext));
    }

    @Test
    public void longPressRepeatsEvery50msUntilTheFingerLifts() {
        start();
        View plus = activity.findViewById(R.id.freq_plus_imagebutton);
        touch(plus, MotionEvent.ACTION_DOWN);
        // idleFor moves the looper clock forward by 1000 ms and runs each task that falls due on
        // the way, including the repeat steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // One step when the long press starts, one every 50 ms after it, one for the click on release.
        int steps = (1000 - ViewConfiguration.getLongPressTimeout()) / 50 + 1;
        assertEquals(String.valueOf(350 + steps), text(R.id.freq_edittext));
        touch(plus, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The extra step comes from the click fired on ACTION_UP.
        assertEquals(String.valueOf(351 + steps), text(R.id.freq_edittext));

        View minus = activity.findViewById(R.id.delta_freq_minus_imagebutton);
        touch(minus, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Holding minus for a second from beat 3 would pass below zero; the field stays at 0, so
        // the beat is held at its lower bound.
        assertEquals("0", text(R.id.delta_freq_edittext));
        // A cancel ends the repeat without a click step, so one plus tap from 0 gives 1 and a
        // further second of idling adds nothing.
        touch(minus, MotionEvent.ACTION_CANCEL);
        activity.findViewById(R.id.delta_freq_plus_imagebutton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1", text(R.id.delta_freq_edittext));
    }

    @Test
    public void typedValuesAreClampedOrResetAndApplied() {
        start();
        type(R.id.freq_edittext, "5000", false);
        assertEquals("1200", text(R.id.freq_edittext));
        // 5000 is clamped to 1200, and the seek bar shows 1200 - 21 = 1179, the same offset that
        // maps progress 179 to 200 below.
        assertEquals(1179, ((SeekBar) activity.findViewById(R.id.freq_seekbar)).getProgress());
        type(R.id.delta_freq_edittext, "12,5", false);
        // "12,5" is read as 12.5, so voice 0 is 1200 - 12.5 / 2 = 1193.75.
        assertEquals(1193.75, BinauralTabFragment.engine.getFrequency(0), 1e-9);
        assertEquals("(Alpha)", text(R.id.delta_freq_title_beat_type_textview));
        // A negative beat committed with Back resets the field to 0.
        type(R.id.delta_freq_edittext, "-4", true);
        assertEquals("0", text(R.id.delta_freq_edittext));
        // 10 is below the carrier's lower bound and is raised to 21.
        type(R.id.freq_edittext, "10", true);
        assertEquals("21", text(R.id.freq_edittext));
        type(R.id.freq_edittext, "abc", false);
        // Text that is not a number is replaced by the last carrier, which is written in float
        // form as "21.0".
        assertEquals("21.0", text(R.id.freq_edittext));
        type(R.id.delta_freq_edittext, "99", false);
        // 99 is clamped to the beat's upper bound of 40, which is named Gamma.
        assertEquals("40", text(R.id.delta_freq_edittext));
        assertEquals("(Gamma)", text(R.id.delta_freq_title_beat_type_textview));
    }

    @Test
    public void seekBarsRetuneAroundTheCarrierAndNameTheBeat() {
        start();
        SeekBar beat = activity.findViewById(R.id.delta_freq_seekbar);
        // Each beat value on the bar is paired with the label the title shows for it; 0 gives
        // empty parentheses.
        String[] labels = {"()", "(Delta)", "(Theta)", "(Alpha)", "(Beta)", "(Gamma)"};
        int[] beats = {0, 3, 4, 8, 14, 30};
        for (int i = 0; i < beats.length; i++) {
            // The listener is called directly with fromUser true, as a drag would call it. The
            // beat bar's progress is the beat in hertz.
            shadowOf(beat).getOnSeekBarChangeListener().onProgressChanged(beat, beats[i], true);
            assertEquals(labels[i], text(R.id.delta_freq_title_beat_type_textview));
        }
        SeekBar carrier = activity.findViewById(R.id.freq_seekbar);
        shadowOf(carrier).getOnSeekBarChangeListener().onProgressChanged(carrier, 179, true);
        // Progress 179 + 21 gives carrier 200; with the beat still 30, the voices are 200 - 15 =
        // 185 and 200 + 15 = 215.
        assertEquals("200", text(R.id.freq_edittext));
        assertEquals(185.0, BinauralTabFragment.engine.getFrequency(0), 1e-9);
        assertEquals(215.0, BinauralTabFragment.engine.getFrequency(1), 1e-9);
        // A change with fromUser false is ignored, so the field keeps 200.
        shadowOf(carrier).getOnSeekBarChangeListener().onProgressChanged(carrier, 0, false);
        assertEquals("200", text(R.id.freq_edittext));
    }

    @Test
    public void theLastSessionIsRestoredAtTheNextStart() {
        start();
        type(R.id.freq_edittext, "440.5", false);
        type(R.id.delta_freq_edittext, "7", false);
        // Destroying the activity must also leave the engine not playing.
        controller.pause().stop().destroy();
        assertFalse(BinauralTabFragment.engine.isPlaying());
        // The second start() builds a new activity, which reads the saved carrier and beat back
        // from the activity's preferences.
        start();
        assertEquals("440.5", text(R.id.freq_edittext));
        assertEquals("7", text(R.id.delta_freq_edittext));
        assertEquals("(Theta)", text(R.id.delta_freq_title_beat_type_textview));
        assertTrue(activity.getPreferences(0).contains(
                "com.example.binaural.beats.KEY_SHAREDPREFS_BINAURAL_BEATS_LAST_CARRIER_FREQ"));
    }
}
