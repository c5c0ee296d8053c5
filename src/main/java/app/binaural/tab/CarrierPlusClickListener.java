package app.binaural.tab;

import android.view.View;

/**
 * Click listener that syncs the fragment's fields and then increases the carrier.
 */
public class CarrierPlusClickListener implements View.OnClickListener {

    public final BinauralTabFragment owner;

    public CarrierPlusClickListener(BinauralTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Syncing runs first so the increase is computed from the freshly synced fields.
        BinauralTabFragment.runSyncFieldsToEngine(owner);
        BinauralTabFragment.runIncreaseCarrier(owner);
    }
}
