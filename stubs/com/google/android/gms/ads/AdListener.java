// Stand-in for Google Mobile Ads (not served here): the banner's callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {}
}
