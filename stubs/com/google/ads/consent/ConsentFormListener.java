// Stand-in for the consent SDK's form listener; all events empty by default.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    /** The form loaded. */
    public void a() {
    }

    /** The form was shown. */
    public void b() {
    }

    /** The form was answered and closed. */
    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    /** The form failed. */
    public void a(String reason) {
    }
}
