/*
 * Close button of the preset dialog. It cancels the fragment's preset dialog and then asks the
 * fragment to update the main activity, both through static helpers on BinauralTabFragment.
 */
package app.binaural.tab;

import android.view.View;

public class ClosePresetsClickListener implements View.OnClickListener {
    public final BinauralTabFragment owner;

    public ClosePresetsClickListener(BinauralTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the main refresh.
        BinauralTabFragment.cancelPresetDialog(this.owner);
        BinauralTabFragment.runUpdateMainActivity(this.owner);
    }
}
