/*
 * Click handler on the main screen that opens the chat room, gated by a permission check from
 * Android 6.0 on.
 */
package app.callui;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.prinovik.scarrycallat3am.Chat_Room;
import com.prinovik.scarrycallat3am.MainActivity;

public class MainActivityChatRoomListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityChatRoomListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Below API level 23 the room opens directly; from 23 on it opens only when
        // ensureChatPermission returns true, and otherwise nothing starts here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Chat_Room.class));
        } else if (MainActivity.ensureChatPermission(this.activity)) {
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Chat_Room.class));
        }
    }
}
