/*
 * Covers the store purchase path at start. With no owned purchase, the activity ends up with ads
 * set up, a "premium" product entry and the remove-ads item shown. Tapping that item starts no
 * activity and leaves premium off. A JSON purchase signed with a freshly generated RSA key is
 * handed to o.a, and MainActivity.verifyPurchase is expected to reject it, so neither premium nor
 * adsRemoved is set.
 */
package com.pellalor.hoel.binaural.beats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;

import b.a.a.a.C;
import b.a.a.a.o;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import org.junit.Test;

public class BillingTest extends AppTestBase {
    private void startAndAwaitPremiumQuery() {
        start();
        // Both flags are set after start() returns, so this polls until adsSetUp is true and
        // skuDetailsMap holds "premium".
        await(() -> activity.adsSetUp && activity.skuDetailsMap.containsKey("premium"));
    }

    @Test
    public void noPremiumFoundAtStartShowsRemoveAdsAndSetsUpAds() {
        startAndAwaitPremiumQuery();
        assertTrue(menuItemVisible(R.id.nav_remove_ads));
        assertFalse(activity.adsRemoved);
        assertEquals("premium", activity.skuDetailsMap.get("premium").a());
        assertEquals("ca-app-pub-0000000000000000/0000000000", activity.interstitialAd.a.f);
    }

    @Test
    public void removeAdsStartsTheBuyFlowWhichTheStoreRefuses() {
        startAndAwaitPremiumQuery();
        assertTrue(tapMenu(R.id.nav_remove_ads));
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.premium);
        assertTrue(menuItemVisible(R.id.nav_remove_ads));
        assertTrue(o.c().isEmpty());
    }

    @Test
    public void aSignedPurchaseIsRefusedWithoutTheAppsKey() throws Exception {
        String json = "{\"productId\":\"premium\",\"purchaseToken\":\"t1\",\"purchaseState\":0,\"acknowledged\":false}";
        // The key pair is new on each run, so the signature is well formed over json but made with
        // a key other than the app's.
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(json.getBytes());
        // NO_WRAP keeps the encoded signature on one line with no trailing newline.
        String signature = Base64.encodeToString(signer.sign(), Base64.NO_WRAP);
        o.a(new C(json, signature));

        startAndAwaitPremiumQuery();
        assertFalse(MainActivity.verifyPurchase(activity, json, signature));
        assertFalse(activity.premium);
        assertFalse(activity.adsRemoved);
        assertTrue(menuItemVisible(R.id.nav_remove_ads));
        // The rejected purchase's acknowledged flag, read from the first entry of o.c(), is still
        // false.
        assertFalse(o.c().get(0).c.getBoolean("acknowledged"));
    }
}
