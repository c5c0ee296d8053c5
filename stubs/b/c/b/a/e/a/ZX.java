// Stand-in for the ads SDK's ad-click listener type; h passes a listener on as ZX when it is one.
package b.c.b.a.e.a;

public interface ZX {
}
