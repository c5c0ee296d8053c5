/*
 * Closes the add-preset dialog without saving. It cancels the dialog when present and showing,
 * then runs the same main-activity update as AddPresetClickListener.
 */
package app.binaural.tab;

import android.view.View;

public class DialogDismissClickListener implements View.OnClickListener {
    public final BinauralTabFragment owner;
    public final a.a.a.l dialog;

    public DialogDismissClickListener(BinauralTabFragment owner, a.a.a.l dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.cancel();
        }

        BinauralTabFragment.runUpdateMainActivity(this.owner);
    }
}
