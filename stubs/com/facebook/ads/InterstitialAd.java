// Stand-in for the Facebook Audience Network SDK: an interstitial that reaches no ad network. A
// load answers on the main thread, as a network answer would: loaded when the placement id is set,
// an error when it is empty. show() logs the placement it shows under the tag "InterstitialAd".
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    public final String placementId;
    public boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        loadAd(new LoadConfig(null));
    }

    public void loadAd(LoadConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !placementId.isEmpty();
            if (config.listener == null) {
                return;
            }
            if (loaded) {
                config.listener.onAdLoaded(this);
            } else {
                config.listener.onError(this, new AdError("No placement id"));
            }
        });
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public boolean show() {
        if (loaded) {
            Log.i("InterstitialAd", "show " + placementId);
        }
        return loaded;
    }

    public static class LoadConfig {
        public final InterstitialAdListener listener;

        LoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static class LoadConfigBuilder {
        private InterstitialAdListener listener;

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
