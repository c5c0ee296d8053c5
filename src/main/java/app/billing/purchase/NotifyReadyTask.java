package app.billing.purchase;

import com.pellalor.hoel.binaural.beats.MainActivity;

public class NotifyReadyTask implements Runnable {
    public NotifyReadyTask(MainActivity activity) {}

    @Override
    public void run() {
        final PurchaseCallback callback = MainActivity.purchaseCallback;
        if (callback != null) {
            callback.onComplete();
        }
    }
}
