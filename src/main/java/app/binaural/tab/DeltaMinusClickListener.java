/*
 * Lowers the beat on tap, after first syncing the typed field values into the engine so the step
 * starts from them.
 */
package app.binaural.tab;

import android.view.View;

public class DeltaMinusClickListener implements View.OnClickListener {
    public final BinauralTabFragment owner;

    public DeltaMinusClickListener(BinauralTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        BinauralTabFragment.runSyncFieldsToEngine(this.owner);
        BinauralTabFragment.runDecreaseDelta(this.owner);
    }
}
