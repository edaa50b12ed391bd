package app.callui;

import com.google.android.gms.ads.AdListener;
import com.prinovik.scarrycallat3am.Chat_Room;

/**
 * Counts callbacks per room. With a threshold of 3, show() runs on calls 3, 6, 9 and so on.
 */
public class ChatRoomAdManagerListener extends AdListener {
    public final AdConfigTask adConfig;
    public final Chat_Room room;

    public ChatRoomAdManagerListener(Chat_Room room, AdConfigTask adConfig) {
        this.room = room;
        this.adConfig = adConfig;
    }

    @Override
    public void onAdLoaded() {
        Chat_Room.getAndIncrementCounter(this.room);
        // Show the ad once the counter reaches the configured threshold
        if (!this.adConfig.getInterClickId().isEmpty() && Chat_Room.getCounter(this.room) >= Long.parseLong(this.adConfig.getInterClickId())) {
            // Reset before show(), so the count restarts from zero.
            Chat_Room.setCounter(this.room, 0);
            Chat_Room.getAdManager(this.room).show();
        }
    }
}
