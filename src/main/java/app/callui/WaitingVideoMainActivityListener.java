/*
 * Click handler that leaves the incoming video screen for the main activity.
 */
package app.callui;

import android.content.Intent;
import android.view.View;

import com.prinovik.scarrycallat3am.MainActivity;
import com.prinovik.scarrycallat3am.Waiting_video;

public class WaitingVideoMainActivityListener implements View.OnClickListener {
    public final Waiting_video video;

    public WaitingVideoMainActivityListener(Waiting_video video) {
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        // The main activity starts first. The ring player is then stopped, released and set to
        // null, so it must be non-null on entry; after that this screen finishes and loads ads.
        this.video.startActivity(new Intent(this.video.getApplicationContext(), MainActivity.class));
        this.video.ringPlayer.stop();
        this.video.ringPlayer.release();
        this.video.ringPlayer = null;
        this.video.finish();
        this.video.loadAds();
    }
}
