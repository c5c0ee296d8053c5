// Stand-in for the store billing client's ProxyBillingActivity (never started by the stand-in store).
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
