/*
 * Raises the beat on tap, after first syncing the typed field values into the engine so the step
 * starts from them.
 */
package app.binaural.tab;

import android.view.View;

public class DeltaPlusClickListener implements View.OnClickListener {
    public final BinauralTabFragment owner;

    public DeltaPlusClickListener(BinauralTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        BinauralTabFragment.runSyncFieldsToEngine(this.owner);
        BinauralTabFragment.runIncreaseDelta(this.owner);
    }
}
