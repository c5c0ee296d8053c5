/*
 * Runnable that calls MainActivity.reload for the stored activity on whatever thread runs it.
 */
package app.billing.purchase;

import com.pellalor.hoel.binaural.beats.MainActivity;

public class ReloadTask implements Runnable {
    public final MainActivity activity;

    public ReloadTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.reload(activity);
    }

}
