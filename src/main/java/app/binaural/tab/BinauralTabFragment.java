/*
 * Drives a two-voice tone engine from a carrier control and a beat control. Voice 0 is tuned to
 * the carrier minus half the beat and voice 1 to the carrier plus half. The step, sync and label
 * methods recover the carrier as voice 0 plus half the voice gap, and the beat as that gap. Text
 * fields, seek bars and plus/minus buttons all feed the same clamp-and-retune methods, which
 * mirror the result back into the other widgets and the beat-range label. a(Bundle) assigns the
 * shared static engine before it wires any listener, and presets are loaded and deleted by
 * background tasks that hold this fragment as their callback.
 */
package app.binaural.tab;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.purchase.InactivityCallback;
import app.audio.engine.ToneGenerator;
import app.audio.engine.Voice;
import app.database.callback.PresetCallback;
import app.preset.dao.PresetDao;
import app.preset.entity.BinauralPreset;
import app.database.task.LoadPresetsTask;
import app.database.task.DeletePresetTask;
import app.binaural.dialog.PresetDialogOwner;
import app.presets.ui.PresetAdapter;

import com.pellalor.hoel.binaural.beats.MainActivity;
import com.pellalor.hoel.binaural.beats.R;
import com.pellalor.hoel.binaural.beats.fragments.EditTextWithBackEvent;
import com.pellalor.hoel.binaural.beats.room.AppDatabase;

import java.util.List;

// Central fragment for tone generation: carrier/beat controls, preset management, and playback state.
public class BinauralTabFragment extends a.l.a.h implements PresetCallback, PresetDialogOwner, InactivityCallback,
        BinauralTabView {

    // Singleton tone engine instance shared across the UI.
    public static ToneGenerator engine;
    // Play/stop toggle button.
    public ImageButton playButton;
    // Carrier frequency text field.
    public EditTextWithBackEvent carrierEdit;
    // Carrier decrement button.
    public ImageButton carrierMinusButton;
    // Carrier increment button.
    public ImageButton carrierPlusButton;
    // Carrier frequency seek bar.
    public SeekBar carrierSeekBar;
    // Beat delta text field.
    public EditTextWithBackEvent deltaEdit;
    // Beat delta decrement button.
    public ImageButton deltaMinusButton;
    // Beat delta increment button.
    public ImageButton deltaPlusButton;
    // Beat delta seek bar.
    public SeekBar deltaSeekBar;
    // Beat type label (Delta, Theta, Alpha, etc.).
    public TextView beatTypeText;
    // Handler that posts the repeating carrier adjustments.
    public Handler carrierHandler;
    // Handler that posts the repeating delta adjustments.
    public Handler deltaHandler;
    // Adapter for the preset list shown in the dialog.
    public PresetAdapter presetAdapter;
    // Shared preferences for persisting last session values.
    public SharedPreferences prefs;
    // Preset dialog instance.
    public a.a.a.l presetDialog;
    // Recycler view for presets inside the dialog.
    public RecyclerView presetRecycler;
    // Layout manager for the preset recycler view.
    public RecyclerView.i layoutManager;
    // Dialog stop button for presets.
    public Button stopButton;
    // While set, the carrier repeat task keeps increasing the carrier.
    public boolean carrierPlusHeld = false;
    // While set, the carrier repeat task keeps decreasing the carrier.
    public boolean carrierMinusHeld = false;
    // While set, the delta repeat task keeps increasing the delta.
    public boolean deltaPlusHeld = false;
    // While set, the delta repeat task keeps decreasing the delta.
    public boolean deltaMinusHeld = false;
    // Database instance for presets.
    public AppDatabase database;

    // DAO used to read/write presets.
    public PresetDao presetDao;

    /**
     * The icon is chosen from the shared engine's live playing state rather than from a stored
     * flag, so it follows any change that other code has made to the engine.
     */
    @Override
    // Registers this fragment with MainActivity and syncs the play button icon.
    public void B() {
        I = true;
        MainActivity.inactivityCallback = this;
        if (engine.isPlaying()) {
            this.playButton.setImageResource(R.drawable.ic_stop);
        } else {
            this.playButton.setImageResource(R.drawable.ic_play);
        }
    }

    /**
     * Saves the midpoint of the two voices as the carrier and their signed gap as the beat; voices
     * at 348.5 and 351.5 Hz store 350 and 3, and a(Bundle) reads the same keys back. The
     * background preference defaults to true, so playback stops here only when that preference is
     * stored as false.
     */
    @Override
    // Saves the current frequencies and stops playback unless it may run in the background.
    public void D() {
        I = true;
        SharedPreferences.Editor editor = this.prefs.edit();
        double frequencyDiff = engine.getFrequency(1) - engine.getFrequency(0);
        editor.putFloat("com.example.binaural.beats.KEY_SHAREDPREFS_BINAURAL_BEATS_LAST_CARRIER_FREQ",
                (float) (engine.getFrequency(0) + (frequencyDiff / 2.0d)));
        editor.putFloat("com.example.binaural.beats.KEY_SHAREDPREFS_BINAURAL_BEATS_LAST_BEAT_FREQ",
                (float) frequencyDiff);
        editor.apply();
        if (!a.q.w.a(f()).getBoolean("run_in_background", true)) {
            stopPlayback();
        }
    }

    /**
     * Clamps the preset's carrier to 21–1200 Hz and its beat to the range from 0 to the beat seek
     * bar's maximum before touching any widget, so a carrier of 10 becomes 21 with bar progress 0.
     * It then sets bars, text and both voices the same way a(Bundle) restores a session, refreshes
     * the label and reschedules the inactivity timer.
     */
    public void applyPreset(BinauralPreset preset) {
        float carrier = preset.carrierFrequency;
        float beat = preset.beatFrequency;
        if (carrier < 21.0f) {
            carrier = 21.0f;
        }
        if (carrier > 1200.0f) {
            carrier = 1200.0f;
        }
        if (beat < 0.0f) {
            beat = 0.0f;
        }
        if (beat > this.deltaSeekBar.getMax()) {
            beat = this.deltaSeekBar.getMax();
        }
        // The carrier bar's progress is offset by 21, so progress 0 means 21 Hz and 1179 means
        // 1200 Hz; the fractional part is dropped, so 350.7 gives progress 329.
        this.carrierSeekBar.setProgress(((int) Math.floor(carrier)) - 21);
        // Whole numbers are shown without a decimal part, so 350.0 shows as 350 while 350.5 stays
        // 350.5; every method that writes a frequency to a field uses this same formatting.
        if (carrier == (int) carrier) {
            this.carrierEdit.setText(String.valueOf((int) carrier));
        } else {
            this.carrierEdit.setText(String.valueOf(carrier));
        }
        // The beat bar only holds whole steps, so a beat of 7.5 sets progress 7 while the field
        // keeps 7.5.
        this.deltaSeekBar.setProgress((int) beat);
        if (beat == (int) beat) {
            this.deltaEdit.setText(String.valueOf((int) beat));
        } else {
            this.deltaEdit.setText(String.valueOf(beat));
        }
        float halfBeat = beat / 2.0f;
        engine.setFrequency(0, carrier - halfBeat);
        engine.setFrequency(1, carrier + halfBeat);
        updateBeatTypeLabel();
        updateMainActivity();
    }

    @Override
    // Marks this fragment as having an options menu and asks the host to refresh it.
    public void b(Bundle bundle) {
        super.b(bundle);
        if (!G_2) {
            G_2 = true;
            if (u != null && m && !C_2) {
                u.b();
            }
        }
    }

    /**
     * The engine must be taken from ToneGenerator.instance before any listener is attached,
     * because every listener reads the static field. The host is cast to MainActivity, so a host
     * of any other type makes the cast throw.
     */
    @Override
    // Wires listeners and restores the last session.
    public void a(Bundle savedInstanceState) {
        I = true;
        engine = ToneGenerator.instance;
        engine.callback = (MainActivity) f();
        // get shared prefs to restore delta and carrier from last time
        this.prefs = f().getPreferences(Context.MODE_PRIVATE);
        this.database = AppDatabase.getInstance(f().getApplicationContext());
        this.presetDao = this.database.getPresetDao();
        // play button
        this.playButton.setOnClickListener(new ToggleBeatsClickListener(this));
        // carrier frequency view objects
        this.carrierSeekBar.setOnSeekBarChangeListener(new FrequencySeekBarListener(this));
        this.deltaSeekBar.setOnSeekBarChangeListener(new BeatSeekBarListener(this));
        this.carrierEdit.setOnEditTextImeBackListener(this);
        this.carrierEdit.setOnEditorActionListener(new EditorDoneListener(this));
        // delta frequency view objects
        this.deltaEdit.setOnEditTextImeBackListener(this);
        this.deltaEdit.setOnEditorActionListener(new EditorDoneRefreshListener(this));
        // carrier minus button
        this.carrierHandler = new Handler();
        this.carrierMinusButton.setOnClickListener(new CarrierMinusClickListener(this));
        this.carrierMinusButton.setOnLongClickListener(new CarrierMinusLongClickListener(this));
        this.carrierMinusButton.setOnTouchListener(new CarrierMinusTouchListener(this));
        // carrier plus button
        this.carrierPlusButton.setOnClickListener(new CarrierPlusClickListener(this));
        this.carrierPlusButton.setOnLongClickListener(new CarrierPlusLongClickListener(this));
        this.carrierPlusButton.setOnTouchListener(new CarrierPlusTouchListener(this));
        // delta minus button
        this.deltaHandler = new Handler();
        this.deltaMinusButton.setOnClickListener(new DeltaMinusClickListener(this));
        this.deltaMinusButton.setOnLongClickListener(new DeltaMinusLongClickListener(this));
        this.deltaMinusButton.setOnTouchListener(new DeltaMinusTouchListener(this));
        // delta plus button
        this.deltaPlusButton.setOnClickListener(new DeltaPlusClickListener(this));
        this.deltaPlusButton.setOnLongClickListener(new DeltaPlusLongClickListener(this));
        this.deltaPlusButton.setOnTouchListener(new DeltaPlusTouchListener(this));
        // reset the channel of both voices
        Voice[] voices = engine.voices;
        voices[0].channel = 0;
        voices[1].channel = 0;
        // restore carrier
        float carrier = this.prefs.getFloat("com.example.binaural.beats.KEY_SHAREDPREFS_BINAURAL_BEATS_LAST_CARRIER_FREQ", 350.0f);
        this.carrierSeekBar.setProgress(((int) Math.floor(carrier)) - 21);
        if (carrier == (int) carrier) {
            this.carrierEdit.setText(String.valueOf((int) carrier));
        } else {
            this.carrierEdit.setText(String.valueOf(carrier));
        }
        // restore delta
        float beat = this.prefs.getFloat("com.example.binaural.beats.KEY_SHAREDPREFS_BINAURAL_BEATS_LAST_BEAT_FREQ", 3.0f);
        this.deltaSeekBar.setProgress((int) beat);
        if (beat == (int) beat) {
            this.deltaEdit.setText(String.valueOf((int) beat));
        } else {
            this.deltaEdit.setText(String.valueOf(beat));
        }
        double halfBeat = beat / 2.0d;
        engine.setFrequency(0, carrier - halfBeat);
        engine.setFrequency(1, carrier + halfBeat);
        updateBeatTypeLabel();
    }

    /**
     * Handles the two preset menu entries and returns false for any other item; both entries
     * reschedule the inactivity timer after acting.
     */
    @Override
    public boolean a(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_manage_presets:
                // A load starts only when no preset dialog is showing, so repeated taps don't
                // stack list dialogs; the task holds this fragment as its callback for the result.
                if (this.presetDialog == null || !this.presetDialog.isShowing()) {
                    LoadPresetsTask task = new LoadPresetsTask(this.presetDao);
                    task.callback = this;
                    task.execute();
                }
                updateMainActivity();
                return true;
            case R.id.menu_save_new_preset:
                // Applies any typed but unconfirmed field values to the engine first, so the
                // dialog shows the values the user sees.
                syncFieldsToEngine();
                a.a.a.l.a_2 alertDialog = new a.a.a.l.a_2(f());
                View dialogView = m().inflate(R.layout.dialog_custom_create_new_binaural_preset, null);
                TextView carrierTextView = dialogView.findViewById(R.id.carrier_frequency_textview);
                TextView beatTextView = dialogView.findViewById(R.id.beat_frequency_textview);
                EditText newPresetEditTextView = dialogView.findViewById(R.id.dialog_custom_create_preset_edittext);
                Button cancelButton = dialogView.findViewById(R.id.dialog_custom_create_preset_footer_cancel);
                Button okButton = dialogView.findViewById(R.id.dialog_custom_create_preset_footer_ok);
                double leftFrequency = engine.getFrequency(0);
                // The beat is the absolute voice gap, so the shown values stay positive even if
                // voice 1 is below voice 0; voices at 348.5 and 351.5 show 350.0Hz and 3.0Hz.
                double beat = Math.abs(engine.getFrequency(1) - leftFrequency);
                double carrier = leftFrequency + (beat / 2.0d);
                carrierTextView.setText(String.valueOf((float) carrier) + "Hz");
                beatTextView.setText(String.valueOf((float) beat) + "Hz");
                AlertController.a_2 params = alertDialog.a_5;
                params.z = dialogView;
                params.y = 0;
                params.E = false;
                a.a.a.l dialog = alertDialog.a();
                // The ok listener receives the carrier and beat as they were computed when the
                // dialog opened, not live engine values.
                okButton.setOnClickListener(new AddPresetClickListener(this, this, newPresetEditTextView, carrier, beat, dialog));
                cancelButton.setOnClickListener(new DialogDismissClickListener(this, dialog));
                // show() can throw BadTokenException when the window token is no longer valid;
                // that case is swallowed and the dialog simply does not appear.
                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException badTokenException) {
                }
                updateMainActivity();
                return true;
            default:
                return false;
        }
    }

    /**
     * Builds the preset list dialog from the given presets and keeps it in presetDialog.
     * a(MenuItem) checks that field before opening another list, and cancelPresetDialog uses it to
     * close the list.
     */
    public void showPresets(List<BinauralPreset> presets) {
        a.a.a.l.a_2 alertDialog = new a.a.a.l.a_2(f());
        LayoutInflater inflater = this.S;
        if (inflater == null) {
            inflater = e(null);
        }
        View view = inflater.inflate(R.layout.dialog_custom_presets, null);
        this.presetRecycler = view.findViewById(R.id.recycler_view_presets);
        this.layoutManager = new LinearLayoutManager(f(), LinearLayoutManager.VERTICAL, false);
        this.presetRecycler.setLayoutManager(this.layoutManager);
        this.presetAdapter = new PresetAdapter(f(), this, presets);
        this.presetRecycler.setAdapter(this.presetAdapter);
        // Keeps up to 100 off-screen item views cached instead of rebinding them while scrolling.
        this.presetRecycler.setItemViewCacheSize(100);
        view.findViewById(R.id.dialog_custom_footer_presets_close).setOnClickListener(new ClosePresetsClickListener(this));
        this.stopButton = view.findViewById(R.id.dialog_custom_footer_presets_stop);
        this.stopButton.setOnClickListener(new StopBeatsClickListener(this));
        // The stop button is made visible here only while the engine is playing; otherwise it
        // keeps the visibility set in the layout.
        if (engine.isPlaying() && this.stopButton != null) {
            this.stopButton.setVisibility(View.VISIBLE);
        }
        AlertController.a_2 params = alertDialog.a_5;
        params.z = view;
        params.y = 0;
        params.E = false;
        this.presetDialog = alertDialog.a();
        try {
            this.presetDialog.show();
        } catch (WindowManager.BadTokenException badTokenException) {
        }
    }

    // Static helpers giving other classes access to this fragment's state.
    public static void cancelPresetDialog(BinauralTabFragment fragment) {
        // Cancels only a dialog that exists and is showing, so a call when no list is open does
        // nothing.
        Dialog dialog = fragment.presetDialog;
        if (dialog != null && dialog.isShowing()) {
            fragment.presetDialog.cancel();
        }
    }

    public static EditTextWithBackEvent getCarrierEdit(BinauralTabFragment fragment) {
        return fragment.carrierEdit;
    }

    /**
     * This setter, like the other held setters below, returns the value it stored, so a caller can
     * set a hold flag and use the result in one expression.
     */
    public static boolean setCarrierPlusHeld(BinauralTabFragment fragment, boolean held) {
        fragment.carrierPlusHeld = held;
        return held;
    }

    public static boolean isCarrierPlusHeld(BinauralTabFragment fragment) {
        return fragment.carrierPlusHeld;
    }

    public static boolean setDeltaMinusHeld(BinauralTabFragment fragment, boolean held) {
        fragment.deltaMinusHeld = held;
        return held;
    }

    public static void runDecreaseDelta(BinauralTabFragment fragment) {
        fragment.decreaseDelta();
    }

    public static boolean setDeltaPlusHeld(BinauralTabFragment fragment, boolean held) {
        fragment.deltaPlusHeld = held;
        return held;
    }

    public static boolean isDeltaMinusHeld(BinauralTabFragment fragment) {
        return fragment.deltaMinusHeld;
    }

    public static boolean setCarrierMinusHeld(BinauralTabFragment fragment, boolean held) {
        fragment.carrierMinusHeld = held;
        return held;
    }

    public static Handler getDeltaHandler(BinauralTabFragment fragment) {
        return fragment.deltaHandler;
    }

    public static void runIncreaseDelta(BinauralTabFragment fragment) {
        fragment.increaseDelta();
    }

    public static boolean isDeltaPlusHeld(BinauralTabFragment fragment) {
        return fragment.deltaPlusHeld;
    }

    public static Button getStopButton(BinauralTabFragment fragment) {
        return fragment.stopButton;
    }

    public static EditTextWithBackEvent getDeltaEdit(BinauralTabFragment fragment) {
        return fragment.deltaEdit;
    }

    public static void runUpdateBeatTypeLabel(BinauralTabFragment fragment) {
        fragment.updateBeatTypeLabel();
    }

    public static void runSyncFieldsToEngine(BinauralTabFragment fragment) {
        fragment.syncFieldsToEngine();
    }

    public static void runUpdateMainActivity(BinauralTabFragment fragment) {
        fragment.updateMainActivity();
    }

    public static void runDecreaseCarrier(BinauralTabFragment fragment) {
        fragment.decreaseCarrier();
    }

    public static boolean isCarrierMinusHeld(BinauralTabFragment fragment) {
        return fragment.carrierMinusHeld;
    }

    public static Handler getCarrierHandler(BinauralTabFragment fragment) {
        return fragment.carrierHandler;
    }

    public static void runIncreaseCarrier(BinauralTabFragment fragment) {
        fragment.increaseCarrier();
    }

    /**
     * Lowers the beat by 1 Hz around a fixed carrier, with a floor of 0. Voices at 348.5 and 351.5
     * (carrier 350, beat 3) become 349 and 351, and a beat of 0.5 drops straight to 0. Each call
     * starts from the engine's current voices, not from the widgets.
     */
    public final void decreaseDelta() {
        double frequencyBase = engine.getFrequency(0);
        double frequencyDiff = Math.abs(engine.getFrequency(1) - frequencyBase);
        double currentCarrier = frequencyBase + (frequencyDiff / 2.0d);
        float newDelta = ((float) frequencyDiff) - 1.0f;
        if (newDelta < 0.0f) {
            newDelta = 0.0f;
        }
        this.deltaSeekBar.setProgress((int) newDelta);
        double halfDelta = newDelta / 2.0d;
        engine.setFrequency(0, currentCarrier - halfDelta);
        engine.setFrequency(1, currentCarrier + halfDelta);
        if (newDelta == (int) newDelta) {
            this.deltaEdit.setText(String.valueOf((int) newDelta));
        } else {
            this.deltaEdit.setText(String.valueOf(newDelta));
        }
        updateBeatTypeLabel();
    }

    /**
     * Lowers the carrier by 1 Hz and keeps the beat gap, with a floor of 21 Hz; a carrier of 350
     * with a beat of 3 moves the voices to 347.5 and 350.5. The beat label is not refreshed
     * because the beat does not change.
     */
    public final void decreaseCarrier() {
        double frequencyBase = engine.getFrequency(0);
        double frequencyDiff = Math.abs(engine.getFrequency(1) - frequencyBase);
        double currentCarrier = frequencyBase + (frequencyDiff / 2.0d);
        float newCarrier = ((float) currentCarrier) - 1.0f;
        if (newCarrier < 21.0f) {
            newCarrier = 21.0f;
        }
        this.carrierSeekBar.setProgress(((int) Math.floor(newCarrier)) - 21);
        double halfDelta = frequencyDiff / 2.0d;
        engine.setFrequency(0, newCarrier - halfDelta);
        engine.setFrequency(1, newCarrier + halfDelta);
        if (newCarrier == (int) newCarrier) {
            this.carrierEdit.setText(String.valueOf((int) newCarrier));
        } else {
            this.carrierEdit.setText(String.valueOf(newCarrier));
        }
    }

    /**
     * Releasing the voices is what stops playback; the icon is reset to play without checking
     * whether the engine was playing.
     */
    public final void stopPlayback() {
        engine.releaseVoices();
        this.playButton.setImageResource(R.drawable.ic_play);
    }

    /**
     * Raises the beat by 1 Hz around a fixed carrier, capped at the beat seek bar's maximum. A
     * beat of 2.5 becomes 3.5, shown as 3.5 with bar progress 3.
     */
    public final void increaseDelta() {
        double frequencyBase = engine.getFrequency(0);
        double frequencyDiff = Math.abs(engine.getFrequency(1) - frequencyBase);
        double currentCarrier = frequencyBase + (frequencyDiff / 2.0d);
        float newDelta = ((float) frequencyDiff) + 1.0f;
        if (newDelta > this.deltaSeekBar.getMax()) {
            newDelta = this.deltaSeekBar.getMax();
        }
        this.deltaSeekBar.setProgress((int) newDelta);
        double halfDelta = newDelta / 2.0d;
        engine.setFrequency(0, currentCarrier - halfDelta);
        engine.setFrequency(1, currentCarrier + halfDelta);
        if (newDelta == (int) newDelta) {
            this.deltaEdit.setText(String.valueOf((int) newDelta));
        } else {
            this.deltaEdit.setText(String.valueOf(newDelta));
        }
        updateBeatTypeLabel();
    }

    /**
     * Raises the carrier by 1 Hz with the beat unchanged, capped at 1200 Hz; a carrier of 1199.5
     * becomes 1200 rather than 1200.5, with bar progress 1179.
     */
    public final void increaseCarrier() {
        double frequencyBase = engine.getFrequency(0);
        double frequencyDiff = Math.abs(engine.getFrequency(1) - frequencyBase);
        double currentCarrier = frequencyBase + (frequencyDiff / 2.0d);
        float newCarrier = ((float) currentCarrier) + 1.0f;
        if (newCarrier > 1200.0f) {
            newCarrier = 1200.0f;
        }
        this.carrierSeekBar.setProgress(((int) Math.floor(newCarrier)) - 21);
        double halfDelta = frequencyDiff / 2.0d;
        engine.setFrequency(0, newCarrier - halfDelta);
        engine.setFrequency(1, newCarrier + halfDelta);
        if (newCarrier == (int) newCarrier) {
            this.carrierEdit.setText(String.valueOf((int) newCarrier));
        } else {
            this.carrierEdit.setText(String.valueOf(newCarrier));
        }
    }

    /**
     * Deletion runs on a background task that holds this fragment as its callback; nothing in this
     * method updates the open preset list.
     */
    public void deletePreset(BinauralPreset preset) {
        DeletePresetTask task = new DeletePresetTask(this.presetDao);
        task.callback = this;
        task.execute(preset);
    }

    /**
     * Stops playback only if the engine is still playing, so a timeout after a manual stop leaves
     * the UI untouched.
     */
    @Override
    public void onInactivityTimeout() {
        if (engine.isPlaying()) {
            stopPlayback();
        }
    }

    /**
     * Any exception from building or showing the toast is ignored, so the confirmation can fail to
     * appear without any error.
     */
    public void showSavedToast() {
        try {
            Toast.makeText(f(), a(R.string.presets_new_preset_saved), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    /**
     * Passes the current host to MainActivity.scheduleInactivityTimer; applyPreset and both menu
     * entries call this method after they act.
     */
    public final void updateMainActivity() {
        MainActivity.scheduleInactivityTimer(f());
    }

    // Starts or stops playback and syncs the UI.
    public void setPlaying(boolean playing) {
        // Starting also applies any typed field values and refreshes the beat label, so the tone
        // matches the fields; stopping only releases the voices and resets the icon.
        if (playing) {
            engine.start();
            this.playButton.setImageResource(R.drawable.ic_stop);
            MainActivity.scheduleInactivityTimer(f());
            syncFieldsToEngine();
            updateBeatTypeLabel();
            return;
        }
        stopPlayback();
    }

    @Override
    // Releases the tone engine's voices.
    public void w() {
        // Releases the voices after super.w() without consulting the background-play preference
        // that D() checks.
        super.w();
        engine.releaseVoices();
    }

    @Override
    // Inflate the fragment view and cache widget references.
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The widget fields are filled only here, so a(Bundle) and every handler that dereferences
        // them must run after this method.
        View rootView = inflater.inflate(R.layout.fragment_binaural_custom_tab, container, false);
        this.playButton = rootView.findViewById(R.id.play_imagebutton);
        this.carrierEdit = rootView.findViewById(R.id.freq_edittext);
        this.carrierMinusButton = rootView.findViewById(R.id.freq_minus_imagebutton);
        this.carrierPlusButton = rootView.findViewById(R.id.freq_plus_imagebutton);
        this.carrierSeekBar = rootView.findViewById(R.id.freq_seekbar);
        this.deltaEdit = rootView.findViewById(R.id.delta_freq_edittext);
        this.deltaMinusButton = rootView.findViewById(R.id.delta_freq_minus_imagebutton);
        this.deltaPlusButton = rootView.findViewById(R.id.delta_freq_plus_imagebutton);
        this.deltaSeekBar = rootView.findViewById(R.id.delta_freq_seekbar);
        this.beatTypeText = rootView.findViewById(R.id.delta_freq_title_beat_type_textview);
        return rootView;
    }

    /**
     * Inflates the preset menu whose two entries a(MenuItem) handles.
     */
    @Override
    public void a(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_presets, menu);
    }

    @SuppressLint({"SetTextI18n"})
    // Updates the beat range label (Delta, Theta, Alpha, etc.) based on the current delta.
    public final void updateBeatTypeLabel() {
        double frequencyBase = engine.getFrequency(0);
        double beat = Math.abs(engine.getFrequency(1) - frequencyBase);
        int beatLabelRes;
        // Bands are checked from the highest down, so each lower bound is inclusive: 30 and up is
        // gamma, 14 to under 30 beta, 8 to under 14 alpha, 4 to under 8 theta, and 0.1 to under 4
        // delta, so a beat of 3 is delta. Below 0.1 the label becomes just empty parentheses.
        if (beat >= 30.0d) {
            beatLabelRes = R.string.binaural_beats_beat_type_gamma;
        } else if (beat >= 14.0d) {
            beatLabelRes = R.string.binaural_beats_beat_type_beta;
        } else if (beat >= 8.0d) {
            beatLabelRes = R.string.binaural_beats_beat_type_alpha;
        } else if (beat >= 4.0d) {
            beatLabelRes = R.string.binaural_beats_beat_type_theta;
        } else if (beat >= 0.1d) {
            beatLabelRes = R.string.binaural_beats_beat_type_delta;
        } else {
            beatLabelRes = -1;
        }
        String beatLabel = beatLabelRes != -1 ? a(beatLabelRes) : "";
        this.beatTypeText.setText("(" + beatLabel + ")");
    }

    // Reconciles carrier/delta UI values with the engine; clamps ranges and resets invalid fields to the engine's values.
    public final void syncFieldsToEngine() {
        // Starts from the engine's carrier and beat and replaces each one only when its field
        // parses to a different number, so an unchanged field leaves the values as they were
        // before the final retune.
        double frequencyBase = engine.getFrequency(0);
        double beat = Math.abs(engine.getFrequency(1) - frequencyBase);
        double carrier = frequencyBase + (beat / 2.0d);
        float input;
        // A null text also enters the parse branch, where toString throws and the catch resets the
        // field; only an empty field skips parsing and is refilled from the engine.
        if (this.carrierEdit.getText() == null || !this.carrierEdit.getText().toString().equals("")) {
            try {
                // Commas are turned into dots so decimal-comma input parses; 350,5 becomes 350.5.
                String carrierText = this.carrierEdit.getText().toString().replace(',', '.');
                input = Float.parseFloat(carrierText);
                if (input != (float) carrier) {
                    // Out-of-range input is clamped and the field is rewritten to the bound, so 15
                    // becomes 21 and 5000 becomes 1200.
                    if (input < 21.0f) {
                        input = 21.0f;
                        this.carrierEdit.setText(String.valueOf(21));
                    } else if (input > 1200.0f) {
                        input = 1200.0f;
                        this.carrierEdit.setText(String.valueOf(1200));
                    }
                    this.carrierSeekBar.setProgress(((int) Math.floor(input)) - 21);
                    carrier = input;
                }
            } catch (Exception e) {
                // Unparsable text is replaced by the engine's carrier written as a float, such as
                // 350.0, and the carrier is kept.
                this.carrierEdit.setText(String.valueOf((float) carrier));
            }
        } else {
            this.carrierEdit.setText(String.valueOf((float) carrier));
        }
        if (this.deltaEdit.getText() == null || !this.deltaEdit.getText().toString().equals("")) {
            try {
                String beatText = this.deltaEdit.getText().toString().replace(',', '.');
                input = Float.parseFloat(beatText);
                if (input != (float) beat) {
                    if (input < 0.0f) {
                        input = 0.0f;
                        this.deltaEdit.setText(String.valueOf(0));
                    } else if (input > this.deltaSeekBar.getMax()) {
                        // The beat's only upper bound is the seek bar's maximum, which is written
                        // back as a whole number.
                        input = this.deltaSeekBar.getMax();
                        this.deltaEdit.setText(String.valueOf((int) input));
                    }
                    this.deltaSeekBar.setProgress((int) input);
                    beat = input;
                }
            } catch (Exception e) {
                this.deltaEdit.setText(String.valueOf((float) beat));
            }
        } else {
            this.deltaEdit.setText(String.valueOf((float) beat));
        }
        // Both voices are always set again from the reconciled values, even when neither field
        // changed.
        double halfBeat = beat / 2.0d;
        engine.setFrequency(0, carrier - halfBeat);
        engine.setFrequency(1, carrier + halfBeat);
    }

    /**
     * Each run makes one carrier step while a hold flag is set and posts a fresh task 50 ms later,
     * which gives about 20 Hz of change per second of holding. Clearing both flags ends the chain
     * at the next run, and plus wins if both flags are set.
     */
    class CarrierRepeatTask implements Runnable {

        public CarrierRepeatTask() {
        }

        @Override
        public void run() {
            if (carrierPlusHeld) {
                increaseCarrier();
                carrierHandler.postDelayed(new CarrierRepeatTask(), 50);
            } else if (carrierMinusHeld) {
                decreaseCarrier();
                carrierHandler.postDelayed(new CarrierRepeatTask(), 50);
            }
        }
    }

    /**
     * Uses the same chaining as the carrier task, on deltaHandler: each run steps the beat by 1 Hz
     * and posts a new task after 50 ms until neither delta flag is set, and plus is checked first.
     */
    class DeltaRepeatTask implements Runnable {

        public DeltaRepeatTask() {
        }

        @Override
        public void run() {
            if (deltaPlusHeld) {
                increaseDelta();
                deltaHandler.postDelayed(new DeltaRepeatTask(), 50);
            } else if (deltaMinusHeld) {
                decreaseDelta();
                deltaHandler.postDelayed(new DeltaRepeatTask(), 50);
            }
        }
    }
}
