/*
 * Turns beat seek bar drags into engine frequencies. It keeps the carrier, the midpoint of the two
 * voices, fixed and splits the new beat evenly around it, then mirrors the value into the beat
 * field and the beat-type label.
 */
package app.binaural.tab;

import android.widget.SeekBar;

public class BeatSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final BinauralTabFragment owner;

    public BeatSeekBarListener(BinauralTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int newDelta, boolean fromUser) {
        // Only user drags change frequencies; progress set in code is ignored.
        if (fromUser) {
            double frequencyMinusDelta = BinauralTabFragment.engine.getFrequency(0);
            double frequencyPlusDelta = BinauralTabFragment.engine.getFrequency(1);
            double delta = Math.abs(frequencyPlusDelta - frequencyMinusDelta);
            // Example: voices at 195 and 205 give delta 10 and carrier 200, and progress 6 then
            // sets 197 and 203.
            double carrier = frequencyMinusDelta + delta / 2.0D;
            BinauralTabFragment.engine.setFrequency(0, carrier - newDelta / 2.0D);
            BinauralTabFragment.engine.setFrequency(1, carrier + newDelta / 2.0D);
            BinauralTabFragment.getDeltaEdit(this.owner).setText(String.valueOf(newDelta));
            BinauralTabFragment.runUpdateBeatTypeLabel(this.owner);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
