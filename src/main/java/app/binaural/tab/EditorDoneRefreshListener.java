/*
 * Handles Done or Enter like EditorDoneListener, but also refreshes the beat-type label between
 * syncing fields and the main-activity update. It returns true only for those actions and hides
 * the soft keyboard from the focused view.
 */
package app.binaural.tab;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public class EditorDoneRefreshListener implements TextView.OnEditorActionListener {
    public final BinauralTabFragment owner;

    public EditorDoneRefreshListener(BinauralTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isHandled = false;

        // event is null for keyboard actions, so it is checked before reading the key code. A Done
        // action alone suffices, since && binds tighter than ||.
        if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            BinauralTabFragment.runSyncFieldsToEngine(this.owner);
            // Runs after the sync so the label reflects the values just committed to the engine.
            BinauralTabFragment.runUpdateBeatTypeLabel(this.owner);
            BinauralTabFragment.runUpdateMainActivity(this.owner);
            isHandled = true;

            View focused = this.owner.f().getCurrentFocus();

            // With nothing focused there is no window token to hide the keyboard from.
            if (focused != null) {
                InputMethodManager imm = (InputMethodManager) this.owner.f().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
            }
        }

        return isHandled;
    }
}
