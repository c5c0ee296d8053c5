// Stand-in for the ads SDK's second request argument: d's constructor takes one and never reads it.
package b.c.b.a.a;

public class m {
}
