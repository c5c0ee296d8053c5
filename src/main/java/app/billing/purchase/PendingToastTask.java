/*
 * Runnable posted to the UI thread that shows a long toast with the pending-purchase text through
 * the query task's activity; any exception from building or showing it is swallowed.
 */
package app.billing.purchase;

import android.widget.Toast;

import com.pellalor.hoel.binaural.beats.R;

public class PendingToastTask implements Runnable {
    public final PremiumQueryTask owner;

    public PendingToastTask(PremiumQueryTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // The activity may no longer be usable
            Toast.makeText(owner.activity,
                    owner.activity.getString(R.string.iap_pending_toast),
                    Toast.LENGTH_LONG).show();
        } catch (Exception skipThis) {
        }
    }

}
