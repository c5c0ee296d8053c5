// Stand-in for the consent SDK's consent status; the listeners read the ordinals.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
