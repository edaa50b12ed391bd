/*
 * Click handler on the accepted-call screen that moves to the chat room.
 */
package app.callui;

import android.content.Intent;
import android.view.View;

import com.prinovik.scarrycallat3am.Accept_Call;
import com.prinovik.scarrycallat3am.Chat_Room;

public class AcceptCallChatRoomListener implements View.OnClickListener {
    public final Accept_Call call;

    public AcceptCallChatRoomListener(Accept_Call call) {
        this.call = call;
    }

    @Override
    public void onClick(View v) {
        // The ringtone stops before the chat room starts, and the call's time counter stops
        // afterwards, so neither keeps running once the room is launched.
        this.call.ringtone.stop();
        this.call.startActivity(new Intent(this.call.getApplicationContext(), Chat_Room.class));
        this.call.timeCounter.stop();
    }
}
