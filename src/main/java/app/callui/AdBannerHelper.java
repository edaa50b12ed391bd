/*
 * Adds a standard-size banner ad view to the given layout, using the banner unit id from a freshly
 * fetched ad configuration.
 */
package app.callui;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.concurrent.ExecutionException;

public class AdBannerHelper {
    public static void addBannerAd(Context context, LinearLayout layout) {
        AdConfigTask config = new AdConfigTask();
        // Block until the ad configuration has been fetched
        try {
            config.execute().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(config.getBannerId());
        adView.loadAd(new AdRequest.Builder().build());
        layout.addView(adView);
    }
}
