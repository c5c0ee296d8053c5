/*
 * Lowers the carrier on tap, after first syncing the typed field values into the engine so the
 * step starts from them.
 */
package app.binaural.tab;

import android.view.View;

public class CarrierMinusClickListener implements View.OnClickListener {
    public final BinauralTabFragment owner;

    public CarrierMinusClickListener(BinauralTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        BinauralTabFragment.runSyncFieldsToEngine(this.owner);
        BinauralTabFragment.runDecreaseCarrier(this.owner);
    }
}
