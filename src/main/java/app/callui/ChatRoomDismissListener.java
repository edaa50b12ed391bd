/*
 * Dialog button handler that resets the chat room's view.
 */
package app.callui;

import android.content.DialogInterface;

import com.prinovik.scarrycallat3am.Chat_Room;

public class ChatRoomDismissListener implements DialogInterface.OnClickListener {
    public final Chat_Room room;

    public ChatRoomDismissListener(Chat_Room room) {
        this.room = room;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the dialog first, then shows every frame and hides every discussion, then loads
        // ads.
        dialog.dismiss();
        this.room.showAllFrames();
        this.room.hideAllDiscussions();
        this.room.loadAds();
    }
}
