package app.callui;

import com.google.android.gms.ads.AdListener;
import com.prinovik.scarrycallat3am.Waiting_video;

/**
 * Counts callbacks per video screen. With a threshold of 3, show() runs on calls 3, 6, 9 and so on.
 */
public class WaitingVideoAdManagerListener extends AdListener {
    public final AdConfigTask adConfig;
    public final Waiting_video video;

    public WaitingVideoAdManagerListener(Waiting_video video, AdConfigTask adConfig) {
        this.video = video;
        this.adConfig = adConfig;
    }

    @Override
    public void onAdLoaded() {
        Waiting_video.incrementCounter(this.video);
        // Show the ad once the counter reaches the configured threshold
        if (!this.adConfig.getInterClickId().isEmpty() && Waiting_video.getCounter(this.video) >= Long.parseLong(this.adConfig.getInterClickId())) {
            // Reset before show(), so the count restarts from zero at each firing.
            Waiting_video.setCounter(this.video, 0);
            Waiting_video.getAdManager(this.video).show();
        }
    }
}
