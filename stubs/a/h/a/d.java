// Stand-in for the support library's NotificationCompat.Builder text limiter.
package a.h.a;

public class d {

    public static final int MAX_LENGTH = 5120;

    // Cuts text longer than 5120 characters; null stays null.
    public static CharSequence a(CharSequence text) {
        if (text != null && text.length() > MAX_LENGTH) {
            return text.subSequence(0, MAX_LENGTH);
        }
        return text;
    }
}
