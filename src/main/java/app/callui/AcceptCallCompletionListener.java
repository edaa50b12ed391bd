/*
 * Restarts the call's ringtone each time the media player reports that playback finished, so the
 * ringtone loops until something stops it.
 */
package app.callui;

import android.media.MediaPlayer;

import com.prinovik.scarrycallat3am.Accept_Call;

public class AcceptCallCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Accept_Call call;

    public AcceptCallCompletionListener(Accept_Call call) {
        this.call = call;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.call.playRingtone();
    }
}
