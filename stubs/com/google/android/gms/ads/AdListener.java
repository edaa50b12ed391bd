// Stand-in for Google Mobile Ads, which no registry serves: an ad listener; onAdLoaded() is called
// when an ad has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
