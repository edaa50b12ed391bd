/*
 * On a click, starts the waiting call screen from the chat room and then calls the chat room's
 * loadAds. The chat room is not finished here.
 */
package app.callui;

import android.content.Intent;
import android.view.View;

import com.prinovik.scarrycallat3am.Chat_Room;
import com.prinovik.scarrycallat3am.Waiting_Call;

public class OpenWaitingCallListener implements View.OnClickListener {
    public final Chat_Room chatRoom;

    public OpenWaitingCallListener(Chat_Room activity) {
        chatRoom = activity;
    }

    @Override
    public void onClick(View v) {
        chatRoom.startActivity(new Intent(chatRoom.getApplicationContext(),
                Waiting_Call.class));
        chatRoom.loadAds();
    }
}
