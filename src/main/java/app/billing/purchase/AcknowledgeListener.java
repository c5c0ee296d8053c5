/*
 * Callback that, when its a(A) call carries a result whose a field is 0, marks the activity as
 * premium and then runs the optional follow-up; any other value changes nothing.
 */
package app.billing.purchase;

import b.a.a.a.A;
import b.a.a.a.x;

import com.pellalor.hoel.binaural.beats.MainActivity;

/**
 * For when the parent purchase was acknowledged.
 */
public class AcknowledgeListener implements x {
    public final MainActivity activity;
    public final Runnable onSuccess;

    public AcknowledgeListener(MainActivity activity, Runnable onSuccess) {
        this.activity = activity;
        this.onSuccess = onSuccess;
    }

    @Override
    public void a(A result) {
        if (result.a == 0) {
            MainActivity.setPremium(activity, true);
            // onSuccess may be null, in which case only the premium flag is set.
            if (onSuccess != null) {
                onSuccess.run();
            }
        }
    }

}
