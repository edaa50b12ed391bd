/*
 * Replays the waiting video screen's ringtone whenever its media player finishes, so the ring
 * keeps looping while this listener stays attached.
 */
package app.callui;

import android.media.MediaPlayer;

import com.prinovik.scarrycallat3am.Waiting_video;

public class WaitingVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Waiting_video video;

    public WaitingVideoCompletionListener(Waiting_video video) {
        this.video = video;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.video.playRingtone();
    }
}
