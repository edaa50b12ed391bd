package app.callui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.prinovik.scarrycallat3am.Waiting_Call;

/**
 * Shows a loaded interstitial only once every N loads, where N is getInterClickId(). All other
 * callbacks are ignored.
 */
public class WaitingCallInterstitialListener implements InterstitialAdListener {
    public final AdConfigTask adConfig;
    public final Waiting_Call call;

    public WaitingCallInterstitialListener(Waiting_Call call, AdConfigTask adConfig) {
        this.call = call;
        this.adConfig = adConfig;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // An empty getInterClickId(), left by a config without interclick, shows nothing; any
        // other value must hold a decimal long, or Long.parseLong throws NumberFormatException.
        Waiting_Call.incrementCounter(this.call);
        // Show the ad once the counter reaches the configured threshold
        if (!this.adConfig.getInterClickId().isEmpty() && Waiting_Call.getCounter(this.call) >= Long.parseLong(this.adConfig.getInterClickId())) {
            // Reset before show(). A threshold of 1 or less shows every load.
            Waiting_Call.setCounter(this.call, 0);
            Waiting_Call.getInterstitialAd(this.call).show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
