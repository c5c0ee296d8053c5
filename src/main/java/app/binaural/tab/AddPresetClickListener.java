/*
 * Saves a new preset when the add-preset dialog is confirmed. It first bumps a stored preset
 * counter. It then builds a BinauralPreset from the captured carrier and beat plus the typed name,
 * and hands it to an InsertPresetTask that carries the given PresetCallback. The counter value
 * read before the bump becomes the suffix of any unnamed preset. Afterwards the dialog is
 * cancelled if it is still showing, and the owner's main-activity update runs.
 */
package app.binaural.tab;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import app.database.callback.PresetCallback;
import app.database.task.InsertPresetTask;
import app.preset.dao.PresetDao;
import app.preset.entity.BinauralPreset;

import com.pellalor.hoel.binaural.beats.R;
import com.pellalor.hoel.binaural.beats.room.AppDatabase;

import java.util.Calendar;

/**
 * Saves the current carrier and beat as a new preset, then closes the dialog and
 * refreshes.
 */
public class AddPresetClickListener implements View.OnClickListener {
    public final BinauralTabFragment owner;
    public final PresetCallback callback;
    public final EditText nameField;
    /**
     * Carrier and beat are copied at construction, so the preset keeps these values even if the
     * engine changes before the click.
     */
    public final double carrier;
    public final double beat;
    public final a.a.a.l dialog;

    public AddPresetClickListener(BinauralTabFragment owner, PresetCallback callback, EditText nameField, double carrier, double beat, a.a.a.l dialog) {
        this.owner = owner;
        this.callback = callback;
        this.nameField = nameField;
        this.carrier = carrier;
        this.beat = beat;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The count defaults to 1 when never stored, so the first unnamed preset gets suffix 1 and
        // 2 is written back. The counter rises even when the user typed a name.
        int presetCount = this.owner.prefs.getInt("com.pellalor.hoel.binaural.beats.KEY_SHAREDPREFS_BINAURAL_BEATS_PRESETS_COUNT", 1);
        SharedPreferences.Editor editor = this.owner.prefs.edit();
        editor.putInt("com.pellalor.hoel.binaural.beats.KEY_SHAREDPREFS_BINAURAL_BEATS_PRESETS_COUNT", presetCount + 1);
        editor.apply();

        PresetDao presetDao = AppDatabase.getInstance(this.owner.f().getApplicationContext()).getPresetDao();
        InsertPresetTask presetTask = new InsertPresetTask(presetDao);
        // Set before execute, so the callback is in place however soon the task runs.
        presetTask.callback = this.callback;

        String presetName = this.nameField.getText().toString();

        if (presetName.isEmpty()) {
            // Example: an empty name with a stored count of 3 yields owner.a of the default-prefix
            // string resource, followed by 3.
            presetName = this.owner.a(R.string.presets_default_prefix) + presetCount;
        }

        // The current time in milliseconds is passed first, and carrier and beat are narrowed from
        // double to float.
        presetTask.execute(new BinauralPreset(Calendar.getInstance().getTimeInMillis(), presetName, (float) this.carrier, (float) this.beat, 0));
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.cancel();
        }

        BinauralTabFragment.runUpdateMainActivity(this.owner);
    }
}
