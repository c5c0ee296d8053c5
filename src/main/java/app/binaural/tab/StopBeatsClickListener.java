/*
 * Stops playback with owner.setPlaying(false) only when the engine is playing. It always hides the
 * stop button with GONE, freeing its layout space, and then runs the main-activity update.
 */
package app.binaural.tab;

import android.view.View;

public class StopBeatsClickListener implements View.OnClickListener {
    public final BinauralTabFragment owner;

    public StopBeatsClickListener(BinauralTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (BinauralTabFragment.engine.isPlaying()) {
            this.owner.setPlaying(false);
        }

        BinauralTabFragment.getStopButton(this.owner).setVisibility(View.GONE);
        BinauralTabFragment.runUpdateMainActivity(this.owner);
    }
}
