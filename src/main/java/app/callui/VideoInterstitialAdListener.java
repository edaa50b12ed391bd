package app.callui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.prinovik.scarrycallat3am.Accept_Video;

/**
 * Interstitial listener that shows the ad only every Nth load, with N read from the interclick
 * config value.
 */
public class VideoInterstitialAdListener implements InterstitialAdListener {
    public final Accept_Video video;
    public final AdConfigTask config;

    public VideoInterstitialAdListener(Accept_Video activity,AdConfigTask config) {
        this.video = activity;
        this.config = config;

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Accept_Video.incrementCounter(video);
        // With interclick "3", the ad is shown on the third load and the counter is reset to 0. An
        // empty value shows nothing.
        if (!config.getInterClickId().isEmpty() && Accept_Video.getCounter(video) >= Long.parseLong(config.getInterClickId())) {
            Accept_Video.setCounter(video,0);
            // The counter is reset before show() so a later load starts counting again from zero.
            Accept_Video.getInterstitialAd(video).show();
        }

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
