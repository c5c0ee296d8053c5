// Stand-in for the store billing client's BillingResult: a response code and a debug message.
package b.a.a.a;

public class A {
    public int a;
    public String b;

    public static a_2 a() {
        return new a_2();
    }

    // The result builder
    public static class a_2 {
        public int a;
        public String b;

        public A a() {
            A result = new A();
            result.a = a;
            result.b = b;
            return result;
        }
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
