/*
 * Makes the prepared video replay endlessly by turning on looping as soon as the media player
 * reports it is ready.
 */
package app.callui;

import android.media.MediaPlayer;

import com.prinovik.scarrycallat3am.Accept_Video;

public class LoopVideoListener implements MediaPlayer.OnPreparedListener {
    public final Accept_Video video;

    public LoopVideoListener(Accept_Video activity) {
        video = activity;
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
    }
}
