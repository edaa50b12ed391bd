/*
 * Click handler that moves from the chat room to the waiting video screen.
 */
package app.callui;

import android.content.Intent;
import android.view.View;

import com.prinovik.scarrycallat3am.Chat_Room;
import com.prinovik.scarrycallat3am.Waiting_video;

public class ChatRoomWaitingNavListener implements View.OnClickListener {
    public final Chat_Room room;

    public ChatRoomWaitingNavListener(Chat_Room room) {
        this.room = room;
    }

    @Override
    public void onClick(View view) {
        // The room finishes after starting the new screen, which takes it off the back stack; ads
        // are loaded last.
        this.room.startActivity(new Intent(this.room.getApplicationContext(), Waiting_video.class));
        this.room.finish();
        this.room.loadAds();
    }
}
