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
 * Saves the current left and right frequencies as a new preset, then closes the dialog and
 * refreshes.
 */
public class AddPresetClickListener implements View.OnClickListener {
    public final BinauralTabFragment owner;
    public final PresetCallback preset;
    public final EditText nameField;
    public final double leftFrequency;
    public final double rightFrequency;
    public final a.a.a.l dialog;

    public AddPresetClickListener(BinauralTabFragment owner, PresetCallback preset, EditText nameField, double leftFrequency, double rightFrequency, a.a.a.l dialog) {
        this.owner = owner;
        this.preset = preset;
        this.nameField = nameField;
        this.leftFrequency = leftFrequency;
        this.rightFrequency = rightFrequency;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The counter defaults to 1 and is bumped before the insert, so the first default name
        // ends in 1 while 2 is stored.
        int presetCount = this.owner.prefs.getInt("com.pellalor.hoel.binaural.beats.KEY_SHAREDPREFS_BINAURAL_BEATS_PRESETS_COUNT", 1);
        SharedPreferences.Editor editor = this.owner.prefs.edit();
        editor.putInt("com.pellalor.hoel.binaural.beats.KEY_SHAREDPREFS_BINAURAL_BEATS_PRESETS_COUNT", presetCount + 1);
        editor.apply();

        PresetDao presetDao = AppDatabase.getInstance(this.owner.f().getApplicationContext()).getPresetDao();
        InsertPresetTask presetTask = new InsertPresetTask(presetDao);
        presetTask.callback = this.preset;

        String presetName = this.nameField.getText().toString();

        // An empty name falls back to the prefix plus the counter, but the counter grows even when
        // a name is typed.
        if (presetName.isEmpty()) {
            presetName = this.owner.a(R.string.presets_default_prefix) + presetCount;
        }

        // The current time in milliseconds is the first field; both frequencies are narrowed from
        // double to float.
        presetTask.execute(new BinauralPreset[]{new BinauralPreset(Calendar.getInstance().getTimeInMillis(), presetName, (float) this.leftFrequency, (float) this.rightFrequency, 0)});
        // The dialog may be null or already closed, so it is cancelled only while showing.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.cancel();
        }

        BinauralTabFragment.runUpdateMainActivity(this.owner);
    }
}
