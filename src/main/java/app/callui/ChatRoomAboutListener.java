/*
 * Click handler in the chat room that opens the about dialog and then asks the room to load ads.
 */
package app.callui;

import android.view.View;

import com.prinovik.scarrycallat3am.Chat_Room;

public class ChatRoomAboutListener implements View.OnClickListener {
    public final Chat_Room room;

    public ChatRoomAboutListener(Chat_Room room) {
        this.room = room;
    }

    @Override
    public void onClick(View view) {
        this.room.showAboutDialog();
        this.room.loadAds();
    }
}
