/*
 * On a click, opens the chat room from the video screen, finishes the video activity, and then
 * calls its loadAds. loadAds blocks this click handler through two remote config fetches.
 */
package app.callui;

import android.content.Intent;
import android.view.View;

import com.prinovik.scarrycallat3am.Accept_Video;
import com.prinovik.scarrycallat3am.Chat_Room;

public class FinishVideoClickListener implements View.OnClickListener {
    public final Accept_Video video;

    public FinishVideoClickListener(Accept_Video activity) {
        video = activity;
    }

    @Override
    public void onClick(View v) {
        video.startActivity(new Intent(video.getApplicationContext(),
                Chat_Room.class));
        video.finish();
        video.loadAds();
    }
}
