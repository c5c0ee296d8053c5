// Stand-in for the store billing client's BillingFlowParams (buy parameters).
package b.a.a.a;

public class y {
    // Product details
    public E a;
    // Old SKU to replace
    public String b;
    // Upgrade token
    public String c;
    public boolean d;
    // Proration mode
    public int e;
    public String f;

    // Has extra params beyond the product (the ones PurchaseFlowTask checks against w.l)
    public boolean a() {
        return d || c != null || f != null || e != 0;
    }
}
