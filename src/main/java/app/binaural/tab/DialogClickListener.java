package app.binaural.tab;

import android.view.View;

/**
 * Click listener that syncs the fragment's fields and then increases the carrier.
 */
public class DialogClickListener implements View.OnClickListener {

    public final BinauralTabFragment dialog;

    public DialogClickListener(BinauralTabFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Syncing runs first so the increase is computed from the freshly synced fields.
        BinauralTabFragment.runSyncFieldsToEngine(dialog);
        BinauralTabFragment.runIncreaseCarrier(dialog);
    }
}
