// Stand-in for the store billing client's fixed results (codes as in the store's API).
package b.a.a.a;

public class B {
    public static final A b_4 = a(-2, "Client does not support acknowledging purchases.");
    public static final A f = a(5, "Invalid SKU type.");
    public static final A g = a(-2, "Client does not support extra params.");
    public static final A h = a(5, "Invalid purchase token.");
    public static final A i = a(6, "An internal error occurred.");
    public static final A j = a(5, "SKU can't be null.");
    public static final A k = a(5, "SKU type can't be null.");
    public static final A l = a(0, "");
    public static final A m = a(-1, "Service connection is disconnected.");
    public static final A n = a(-3, "Timeout communicating with service.");
    public static final A o = a(-2, "Client does not support subscriptions.");
    public static final A p = a(-2, "Client does not support subscriptions update.");

    private static A a(int code, String message) {
        A.a_2 builder = A.a();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }
}
