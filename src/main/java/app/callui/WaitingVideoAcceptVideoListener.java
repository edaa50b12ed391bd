/*
 * Click handler on the incoming video screen that opens the accepted video screen.
 */
package app.callui;

import android.content.Intent;
import android.view.View;

import com.prinovik.scarrycallat3am.Accept_Video;
import com.prinovik.scarrycallat3am.Waiting_video;

public class WaitingVideoAcceptVideoListener implements View.OnClickListener {
    public final Waiting_video video;

    public WaitingVideoAcceptVideoListener(Waiting_video video) {
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        // Starts the accept screen and runs this screen's back handling, then calls finish() so
        // the waiting screen closes even if back handling does not.
        this.video.startActivity(new Intent(this.video.getApplicationContext(), Accept_Video.class));
        this.video.onBackPressed();
        this.video.finish();
    }
}
