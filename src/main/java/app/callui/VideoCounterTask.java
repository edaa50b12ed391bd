package app.callui;

import com.prinovik.scarrycallat3am.Accept_Video;

import com.google.android.gms.ads.AdListener;

/**
 * Callback on the ad object that counts events and triggers it when the counter reaches the
 * configured threshold.
 */
public class VideoCounterTask extends AdListener {
    public final Accept_Video video;
    public final AdConfigTask config;

    public VideoCounterTask(Accept_Video activity,AdConfigTask config) {
        this.video = activity;
        this.config = config;

    }


    @Override
    public void onAdLoaded() {
        video.incrementCounter(video);
        // The interclick value is parsed as a number. An empty value shows nothing; a non-numeric
        // one throws NumberFormatException here.
        if (!config.getInterClickId().isEmpty() && video.getCounter(video) >= Long.parseLong(config.getInterClickId())) {
            video.setCounter(video,0);
            video.getAdManager(video).show();
        }
    }
}
