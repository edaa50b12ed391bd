package app.callui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.prinovik.scarrycallat3am.Waiting_video;

/**
 * Shows a loaded interstitial only once every N loads, where N is getInterClickId(). All other
 * callbacks are ignored.
 */
public class WaitingVideoInterstitialListener implements InterstitialAdListener {
    public final AdConfigTask adConfig;
    public final Waiting_video video;

    public WaitingVideoInterstitialListener(Waiting_video video, AdConfigTask adConfig) {
        this.video = video;
        this.adConfig = adConfig;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // An empty getInterClickId(), left by a config without interclick, shows nothing; any
        // other value must hold a decimal long, or Long.parseLong throws NumberFormatException.
        Waiting_video.incrementCounter(this.video);
        // Show the ad once the counter reaches the configured threshold
        if (!this.adConfig.getInterClickId().isEmpty() && Waiting_video.getCounter(this.video) >= Long.parseLong(this.adConfig.getInterClickId())) {
            // Reset before show(). A threshold of 1 or less shows every load.
            Waiting_video.setCounter(this.video, 0);
            Waiting_video.getInterstitialAd(this.video).show();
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
