package app.billing.purchase;

public interface PurchaseCallback {
    void onComplete();
}
