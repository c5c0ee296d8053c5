package app.binaural.tab;

import android.view.MotionEvent;
import android.view.View;

public class CarrierPlusTouchListener implements View.OnTouchListener {
    public final BinauralTabFragment owner;

    public CarrierPlusTouchListener(BinauralTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Lifting the finger ends the repeat that a long press started; the event is not consumed,
        // so clicks and long presses still reach the button.
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && BinauralTabFragment.isCarrierPlusHeld(this.owner)) {
            BinauralTabFragment.setCarrierPlusHeld(this.owner, false);
        }
        return false;
    }
}
