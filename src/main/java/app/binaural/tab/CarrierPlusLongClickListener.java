/*
 * A long press sets the owner's carrier-plus held flag, then posts a CarrierRepeatTask to its
 * carrier handler. Returning false leaves the long click unconsumed.
 */
package app.binaural.tab;

import android.view.View;

public class CarrierPlusLongClickListener implements View.OnLongClickListener {
    public final BinauralTabFragment owner;

    public CarrierPlusLongClickListener(BinauralTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        BinauralTabFragment.setCarrierPlusHeld(this.owner, true);
        BinauralTabFragment.getCarrierHandler(this.owner).post(this.owner.new CarrierRepeatTask());
        return false;
    }
}
