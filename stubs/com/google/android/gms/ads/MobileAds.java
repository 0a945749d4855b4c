// Stand-in for Google Mobile Ads (not served here, and no ad service is reached from this app's
// host): starting the SDK only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {
        Log.i("Ads", "Mobile Ads stand-in started for " + context.getPackageName());
    }
}
