package app.callui;

import com.prinovik.scarrycallat3am.Accept_Video;

import com.google.android.gms.ads.AdListener;

/**
 * Callback on the ad object that counts events and triggers it when the counter reaches the
 * configured threshold.
 */
public class VideoAdManagerListener extends AdListener {
    public final Accept_Video video;
    public final AdConfigTask config;

    public VideoAdManagerListener(Accept_Video activity,AdConfigTask config) {
        this.video = activity;
        this.config = config;

    }


    @Override
    public void onAdLoaded() {
        Accept_Video.incrementCounter(video);
        // The interclick value is parsed as a number. An empty value shows nothing; a non-numeric
        // one throws NumberFormatException here.
        if (!config.getInterClickId().isEmpty() && Accept_Video.getCounter(video) >= Long.parseLong(config.getInterClickId())) {
            Accept_Video.setCounter(video,0);
            Accept_Video.getAdManager(video).show();
        }
    }
}
