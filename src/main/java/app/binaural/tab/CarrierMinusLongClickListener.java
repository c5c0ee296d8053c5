package app.binaural.tab;

import android.view.View;

/**
 * Long-click listener that marks the carrier minus button as held and starts
 * the repeating carrier runnable on the fragment's carrier handler.
 */
public class CarrierMinusLongClickListener implements View.OnLongClickListener {

    public final BinauralTabFragment owner;

    public CarrierMinusLongClickListener(BinauralTabFragment owner) {
        this.owner = owner;
    }

    /**
     * Marks the carrier minus button as held and posts a {@code CarrierRepeatTask}.
     *
     * @param v the view that was long-clicked
     * @return {@code false} to indicate that the long-click event was not consumed
     */
    @Override
    public boolean onLongClick(View v) {
        // The held flag is set before posting, so the posted runnable finds the button held on its
        // first run.
        BinauralTabFragment.setCarrierMinusHeld(owner, true);
        BinauralTabFragment.getCarrierHandler(owner).post(owner.new CarrierRepeatTask());
        // Returning false leaves the long press unconsumed, so the view's click listener can still
        // fire when the press ends.
        return false;
    }
}
