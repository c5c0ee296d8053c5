// Stand-in for the store billing client's AcknowledgePurchaseParams.
package b.a.a.a;

public class b_2 {
    // Developer payload
    public String a;
    // Purchase token
    public String b;

    public b_2(Object unused) {
    }
}
