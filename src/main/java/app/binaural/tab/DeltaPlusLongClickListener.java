/*
 * A long press sets the delta-plus held flag and posts a DeltaRepeatTask. The minus button posts
 * the same task type, and only the flag set beforehand differs.
 */
package app.binaural.tab;

import android.view.View;

public class DeltaPlusLongClickListener implements View.OnLongClickListener {
    public final BinauralTabFragment owner;

    public DeltaPlusLongClickListener(BinauralTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        BinauralTabFragment.setDeltaPlusHeld(this.owner, true);
        BinauralTabFragment.getDeltaHandler(this.owner).post(this.owner.new DeltaRepeatTask());
        return false;
    }
}
