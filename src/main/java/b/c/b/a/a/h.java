package b.c.b.a.a;

import a.u.Q;

import android.content.Context;

import b.c.b.a.e.a.DZ;
import b.c.b.a.e.a.ZX;

public final class h {

    public final DZ a;

    /**
     * @param context The {@link Context} that the ad is running in.
     */
    public h(Context context) {
        this.a = new DZ(context);
        Q.a(context, "Context cannot be null");
    }

    /**
     * Sets the ad unit ID for the ad.
     *
     * @param adUnitId the ad unit id.
     * @throws IllegalStateException if this method is called more than once.
     */
    public final void a(String adUnitId) {
        DZ delegate = this.a;
        // Only a non-null id blocks later calls; setting null first leaves the id settable again.
        if (delegate.f != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
        }
        delegate.f = adUnitId;
    }

    /**
     * Sets a {@link b} listener for this ad.
     *
     * @param listener The listener to use.
     */
    public final void a(b listener) {
        // The listener always reaches the plain setter; a non-null listener that is not ZX leaves
        // the earlier ZX value as it was, while null clears both.
        this.a.a(listener);
        if (listener != null && (listener instanceof ZX)) {
            this.a.a((ZX) listener);
        } else if (listener == null) {
            this.a.a((ZX) null);
        }
    }
}
