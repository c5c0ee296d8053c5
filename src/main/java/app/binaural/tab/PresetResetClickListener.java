package app.binaural.tab;

import android.view.View;

public class PresetResetClickListener implements View.OnClickListener {
    public final BinauralTabFragment owner;

    public PresetResetClickListener(BinauralTabFragment o) {
        this.owner = o;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the main refresh.
        BinauralTabFragment.cancelPresetDialog(this.owner);
        BinauralTabFragment.runUpdateMainActivity(this.owner);
    }
}
