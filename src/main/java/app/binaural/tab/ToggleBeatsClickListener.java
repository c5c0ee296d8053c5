/*
 * Toggles playback on tap. A playing engine is stopped only when neither voice is releasing.
 * Otherwise, including mid-release, setPlaying(true) runs so the tap starts playback again.
 */
package app.binaural.tab;

import android.view.View;

public class ToggleBeatsClickListener implements View.OnClickListener {
    public final BinauralTabFragment owner;

    @Override
    public void onClick(View view) {
        if (BinauralTabFragment.engine.isPlaying() && !BinauralTabFragment.engine.isReleasing(0) && !BinauralTabFragment.engine.isReleasing(1)) {
            owner.setPlaying(false);
        } else {
            owner.setPlaying(true);
        }
    }

    public ToggleBeatsClickListener(BinauralTabFragment owner) {
        this.owner = owner;
    }
}
