// Stand-in for Google Mobile Ads: an interstitial that reaches no ad network. loadAd is answered
// on the main thread and calls the listener's onAdLoaded() when the unit id is set. show() shows a
// loaded ad and logs it under the tag "InterstitialAd".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    public String unitId = "";
    public AdListener listener;
    public boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.unitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !unitId.isEmpty();
            if (loaded && listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void show() {
        if (loaded) {
            Log.i("InterstitialAd", "show " + unitId);
        }
    }
}
