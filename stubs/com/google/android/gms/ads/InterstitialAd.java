// Stand-in for Google Mobile Ads: the interstitial under its public names, working as h_2.
package com.google.android.gms.ads;

import android.content.Context;

import c.a.b.a.a.h_2;

public class InterstitialAd extends h_2 {
    public InterstitialAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        a(adUnitId);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }

    public void setAdListener(AdListener listener) {
        a(listener);
    }
}
