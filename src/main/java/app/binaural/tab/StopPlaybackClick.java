/*
 * Click listener that forwards any click to BinauralPresetsTabFragment.stopPlayback for the
 * fragment it was created with.
 */
package app.binaural.tab;

import android.view.View;

public class StopPlaybackClick implements View.OnClickListener {

    public final BinauralPresetsTabFragment holder;

    public StopPlaybackClick(BinauralPresetsTabFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View button) { BinauralPresetsTabFragment.stopPlayback(this.holder); }
}
