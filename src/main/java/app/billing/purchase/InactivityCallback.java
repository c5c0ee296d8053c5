/*
 * Hook that InactivityTimeoutTask calls on the tab on screen when the timer runs out.
 */
package app.billing.purchase;

public interface InactivityCallback {
    void onInactivityTimeout();
}
