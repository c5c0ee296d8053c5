// Stand-in for the support library's RemoteInput; the app never creates one.
package a.h.a;

public class f {
}
