/*
 * Task that scrolls the room's scroll view all the way down, so the content at the bottom becomes
 * visible.
 */
package app.callui;

import android.view.View;

import com.prinovik.scarrycallat3am.Chat_Room;

public class ChatRoomScrollRunnable implements Runnable {
    public final Chat_Room room;

    public ChatRoomScrollRunnable(Chat_Room room) {
        this.room = room;
    }

    @Override
    public void run() {
        this.room.roomScroll.fullScroll(View.FOCUS_DOWN);
    }
}
