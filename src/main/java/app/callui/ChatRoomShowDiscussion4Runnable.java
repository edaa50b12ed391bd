/*
 * Task that makes the fourth female discussion view visible, scrolls to the bottom and plays the
 * ring sound; unlike the first three, it starts no animation.
 */
package app.callui;

import android.view.View;

import com.prinovik.scarrycallat3am.Chat_Room;

public class ChatRoomShowDiscussion4Runnable implements Runnable {
    public final Chat_Room room;

    public ChatRoomShowDiscussion4Runnable(Chat_Room room) {
        this.room = room;
    }

    @Override
    public void run() {
        this.room.femaleDiscussion4.setVisibility(View.VISIBLE);
        this.room.scrollToBottom();
        this.room.playRingSound();
    }
}
