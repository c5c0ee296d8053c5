/*
 * Offers six fixed presets, each layout wired to its own click listener, plus a stop button, all
 * driven through the shared static ToneGenerator. playBeats puts the two voices half a beat below
 * and above a carrier, starts the engine and schedules an inactivity timer. stopBeats releases
 * both voices and hides the button, and onInactivityTimeout and D call it too. a(Bundle)
 * dereferences the views that a(LayoutInflater, ...) assigns, so the latter must run first.
 */
package app.binaural.tab;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.engine.ToneGenerator;
import app.billing.purchase.InactivityCallback;

import com.pellalor.hoel.binaural.beats.MainActivity;
import com.pellalor.hoel.binaural.beats.R;

public class BinauralPresetsTabFragment extends a.l.a.h implements InactivityCallback {

    /**
     * Assigned from ToneGenerator.instance in a(Bundle); B, D, w, stopBeats and playBeats all
     * dereference it.
     */
    public static ToneGenerator engine;
    public ConstraintLayout preset0Layout, preset1Layout, preset2Layout, preset3Layout, preset4Layout, preset5Layout;
    public Button stopButton;

    public BinauralPresetsTabFragment() {
    }

    @Override
    public void B() {
        super.B();
        // Registers this object as MainActivity's inactivity callback, replacing any earlier one.
        MainActivity.inactivityCallback = this;
        // The stop button is shown only when the engine reports playing.
        this.stopButton.setVisibility(engine.isPlaying() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void D() {
        super.D();
        // Voices are released here only when the run_in_background setting is false; its default
        // of true leaves playback running.
        if (!a.q.w.a(f()).getBoolean("run_in_background", true)) {
            stopBeats();
        }
    }

    @Override
    public void a(Bundle bundle) {
        super.a(bundle);
        engine = ToneGenerator.instance;
        engine.callback = (MainActivity) f();
        f().getPreferences(Context.MODE_PRIVATE);

        this.preset0Layout.setOnClickListener(new SetCarrier138Click(this));

        this.preset1Layout.setOnClickListener(new SetCarrier98Click(this));

        this.preset2Layout.setOnClickListener(new SetCarrier123Click(this));

        this.preset3Layout.setOnClickListener(new SetCarrier261Click(this));

        this.preset4Layout.setOnClickListener(new SetCarrier110Click(this));

        this.preset5Layout.setOnClickListener(new SetCarrier410Click(this));

        this.stopButton.setOnClickListener(new StopPlaybackClick(this));
    }

    // Entry points used by the preset click listeners
    public static void stopPlayback(BinauralPresetsTabFragment fragment) {
        fragment.stopBeats();
    }

    public static void playBeatsAt(BinauralPresetsTabFragment fragment, float carrier, float delta) {
        fragment.playBeats(carrier, delta);
    }

    public final void stopBeats() {
        engine.releaseVoices();
        this.stopButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View fragmentLayout = layoutInflater.inflate(R.layout.fragment_binaural_app_defined_presets_tab, viewGroup, false);

        // Stored so that a(Bundle) can attach the preset listeners.
        this.preset0Layout = fragmentLayout.findViewById(R.id.binaural_preset_0_constraintlayout);
        this.preset1Layout = fragmentLayout.findViewById(R.id.binaural_preset_1_constraintlayout);
        this.preset2Layout = fragmentLayout.findViewById(R.id.binaural_preset_2_constraintlayout);
        this.preset3Layout = fragmentLayout.findViewById(R.id.binaural_preset_3_constraintlayout);
        this.preset4Layout = fragmentLayout.findViewById(R.id.binaural_preset_4_constraintlayout);
        this.preset5Layout = fragmentLayout.findViewById(R.id.binaural_preset_5_constraintlayout);

        this.stopButton = fragmentLayout.findViewById(R.id.binaural_preset_stop_button);

        return fragmentLayout;
    }

    public final void playBeats(float carrier, float delta) {
        // Example: carrier 200 and delta 10 give 195 and 205. Float division keeps odd deltas
        // exact, so delta 7 gives 196.5 and 203.5.
        float minusDelta = carrier - delta / 2;
        float plusDelta = carrier + delta / 2;
        engine.setFrequency(0, minusDelta);
        engine.setFrequency(1, plusDelta);
        // Both frequencies are set before start, so the engine begins on the new pair.
        engine.start();
        this.stopButton.setVisibility(View.VISIBLE);
        // Every play schedules the inactivity timer again through MainActivity.
        MainActivity.scheduleInactivityTimer(f());
    }

    @Override
    public void onInactivityTimeout() {
        // The check skips releasing and hiding the button when nothing plays.
        if (engine.isPlaying()) {
            stopBeats();
        }
    }

    @Override
    public void w() {
        super.w();
        // Releases voices unconditionally, unlike D, which honours run_in_background.
        engine.releaseVoices();
    }
}
