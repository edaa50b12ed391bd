package app.callui;

import com.google.android.gms.ads.AdListener;
import com.prinovik.scarrycallat3am.Accept_Call;

/**
 * Counts callbacks per accepted call. With a threshold of 3, show() runs on calls 3, 6, 9 and so
 * on.
 */
public class AcceptCallAdManagerListener extends AdListener {
    public final AdConfigTask adConfig;
    public final Accept_Call call;

    public AcceptCallAdManagerListener(Accept_Call call, AdConfigTask adConfig) {
        this.call = call;
        this.adConfig = adConfig;
    }

    @Override
    public void onAdLoaded() {
        Accept_Call.incrementCounter(this.call);
        // Show the ad once the counter reaches the configured threshold
        if (!this.adConfig.getInterClickId().isEmpty() && Accept_Call.getCounter(this.call) >= Long.parseLong(this.adConfig.getInterClickId())) {
            // Reset before show(), so the count restarts from zero.
            Accept_Call.setCounter(this.call, 0);
            Accept_Call.getAdManager(this.call).show();
        }
    }
}
