package app.callui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.prinovik.scarrycallat3am.Chat_Room;

/**
 * Shows a loaded interstitial only once every N loads, where N is getInterClickId(). All other
 * callbacks are ignored.
 */
public class ChatRoomInterstitialListener implements InterstitialAdListener {
    public final AdConfigTask adConfig;
    public final Chat_Room room;

    public ChatRoomInterstitialListener(Chat_Room room, AdConfigTask adConfig) {
        this.room = room;
        this.adConfig = adConfig;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // An empty getInterClickId(), left by a config without interclick, shows nothing; any
        // other value must hold a decimal long, or Long.parseLong throws NumberFormatException.
        Chat_Room.getAndIncrementCounter(this.room);
        // Show the ad once the counter reaches the configured threshold
        if (!this.adConfig.getInterClickId().isEmpty() && Chat_Room.getCounter(this.room) >= Long.parseLong(this.adConfig.getInterClickId())) {
            // Reset before show(). A threshold of 1 or less shows every load.
            Chat_Room.setCounter(this.room, 0);
            Chat_Room.getInterstitialAd(this.room).show();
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
