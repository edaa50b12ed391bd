/*
 * Click handler in the chat room that opens the replay dialog and then asks the room to load ads.
 */
package app.callui;

import android.view.View;

import com.prinovik.scarrycallat3am.Chat_Room;

public class ChatRoomReplayListener implements View.OnClickListener {
    public final Chat_Room room;

    public ChatRoomReplayListener(Chat_Room room) {
        this.room = room;
    }

    @Override
    public void onClick(View view) {
        this.room.showReplayDialog();
        this.room.loadAds();
    }
}
