package app.callui;

import com.google.android.gms.ads.AdListener;
import com.prinovik.scarrycallat3am.Waiting_Call;

/**
 * Counts callbacks per call screen. With a threshold of 3, show() runs on calls 3, 6, 9 and so on.
 */
public class WaitingCallAdManagerListener extends AdListener {
    public final AdConfigTask adConfig;
    public final Waiting_Call call;

    public WaitingCallAdManagerListener(Waiting_Call call, AdConfigTask adConfig) {
        this.call = call;
        this.adConfig = adConfig;
    }

    @Override
    public void onAdLoaded() {
        Waiting_Call.incrementCounter(this.call);
        // Show the ad once the counter reaches the configured threshold
        if (!this.adConfig.getInterClickId().isEmpty() && Waiting_Call.getCounter(this.call) >= Long.parseLong(this.adConfig.getInterClickId())) {
            // Reset before show(), so the count restarts from zero.
            Waiting_Call.setCounter(this.call, 0);
            Waiting_Call.getAdManager(this.call).show();
        }
    }
}
