/*
 * Replays the waiting call's ringtone whenever the media player finishes, so the ring repeats for
 * as long as this listener stays attached.
 */
package app.callui;

import android.media.MediaPlayer;

import com.prinovik.scarrycallat3am.Waiting_Call;

public class WaitingCallCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Waiting_Call call;

    public WaitingCallCompletionListener(Waiting_Call call) {
        this.call = call;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.call.playRingtone();
    }
}
