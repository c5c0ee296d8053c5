/*
 * Runs when the inactivity timer fires and calls whichever InactivityCallback MainActivity holds
 * at that moment. It reads the static field when it runs, not when it is scheduled, and does
 * nothing if the field is null.
 */
package app.billing.purchase;

import com.pellalor.hoel.binaural.beats.MainActivity;

public class InactivityTimeoutTask implements Runnable {
    public InactivityTimeoutTask(MainActivity activity) {}

    @Override
    public void run() {
        final InactivityCallback callback = MainActivity.inactivityCallback;
        if (callback != null) {
            callback.onInactivityTimeout();
        }
    }
}
