package app.binaural.tab;

import android.view.View;

public class PresetClickFocusListener implements View.OnClickListener {
    public final BinauralTabFragment owner;

    public PresetClickFocusListener(BinauralTabFragment o) {
        this.owner = o;
    }

    @Override
    public void onClick(View v) {
        // Fields are synced before the delta step, so the step works on the synced values.
        BinauralTabFragment.runSyncFieldsToEngine(this.owner);
        BinauralTabFragment.runIncreaseDelta(this.owner);
    }
}
