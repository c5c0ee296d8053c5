// Stand-in for the store billing client's acknowledge listener; the same a(A) as c.
package b.a.a.a;

public interface x extends c {
}
