// Stand-in for the consent SDK's listener for the consent status request.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    /** The status request answered with the current status. */
    void a(ConsentStatus consentStatus);

    /** The status request failed. */
    void a(String reason);
}
