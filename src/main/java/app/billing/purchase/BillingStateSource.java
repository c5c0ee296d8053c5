package app.billing.purchase;

public interface BillingStateSource {
    public int getState();

    public void refresh();
}
