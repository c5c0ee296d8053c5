/*
 * Maps carrier seek bar drags to engine frequencies. It keeps the current beat, the gap between
 * the two voices, centres it on the new carrier, and echoes the carrier into its text field.
 */
package app.binaural.tab;

import android.widget.SeekBar;

public class FrequencySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final BinauralTabFragment owner;

    public FrequencySeekBarListener(BinauralTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // progress 0 corresponds to a carrier of 21 Hz
            int newFrequency = progress + 21;
            double frequencyMinusDelta = BinauralTabFragment.engine.getFrequency(0);
            double frequencyPlusDelta = BinauralTabFragment.engine.getFrequency(1);
            double delta = Math.abs(frequencyPlusDelta - frequencyMinusDelta);

            // Example: progress 179 gives carrier 200, and voices at 100 and 108 keep beat 8 and
            // move to 196 and 204.
            BinauralTabFragment.engine.setFrequency(0, newFrequency - delta / 2.0D);
            BinauralTabFragment.engine.setFrequency(1, newFrequency + delta / 2.0D);
            BinauralTabFragment.getCarrierEdit(this.owner).setText(String.valueOf(newFrequency));
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
