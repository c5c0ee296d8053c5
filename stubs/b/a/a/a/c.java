// Stand-in for the store billing client's acknowledge-purchase response listener.
package b.a.a.a;

public interface c {
    void a(A result);
}
