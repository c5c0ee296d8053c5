package app.billing.purchase;

import com.pellalor.hoel.binaural.beats.MainActivity;

public class PurchaseLaunchTask implements Runnable {
    public final MainActivity activity;

    public PurchaseLaunchTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This has to run on the UI thread.
        activity.runOnUiThread(new PurchaseFlowTask(this));
    }
}
