// Stand-in for the ads SDK's mediation adapter type: the key type for network extras in d.a.
package b.c.b.a.a.g;

public interface j {
}
