/*
 * Handles a tap on a preset row. It applies the preset through the owning BinauralTabFragment,
 * makes the stop button visible when the fragment has one, and then calls setPlaying(true).
 */
package app.presets.ui;

import android.view.View;
import android.widget.Button;

import app.binaural.tab.BinauralTabFragment;
import app.preset.entity.BinauralPreset;

public class PresetSelectListener implements View.OnClickListener {

    public final PresetAdapter adapter;
    public final BinauralPreset preset;

    public PresetSelectListener(PresetAdapter adapter, BinauralPreset preset) {
        this.adapter = adapter;
        this.preset = preset;
    }

    @Override
    public void onClick(View v) {
        ((BinauralTabFragment) adapter.owner).applyPreset(preset);
        // The owner must be a BinauralTabFragment, because any other PresetDialogOwner makes these
        // casts fail.
        Button stopButton = ((BinauralTabFragment) adapter.owner).stopButton;
        if (stopButton != null) {
            stopButton.setVisibility(View.VISIBLE);
        }
        ((BinauralTabFragment) adapter.owner).setPlaying(true);
    }
}
