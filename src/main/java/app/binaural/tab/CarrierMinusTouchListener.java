package app.binaural.tab;

import android.view.MotionEvent;
import android.view.View;

public class CarrierMinusTouchListener implements View.OnTouchListener {
    public final BinauralTabFragment owner;

    public CarrierMinusTouchListener(BinauralTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Lifting the finger ends the repeat that a long press started; the event is not consumed,
        // so clicks and long presses still reach the button.
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && BinauralTabFragment.isCarrierMinusHeld(this.owner)) {
            BinauralTabFragment.setCarrierMinusHeld(this.owner, false);
        }
        return false;
    }
}
