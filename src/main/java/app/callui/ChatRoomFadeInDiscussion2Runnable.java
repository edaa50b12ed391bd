/*
 * Task that reveals the second female discussion view with the room's shared animation, scrolls to
 * the bottom so the view is in sight, and plays the ring sound.
 */
package app.callui;

import android.view.View;

import com.prinovik.scarrycallat3am.Chat_Room;

public class ChatRoomFadeInDiscussion2Runnable implements Runnable {
    public final Chat_Room room;

    public ChatRoomFadeInDiscussion2Runnable(Chat_Room room) {
        this.room = room;
    }

    @Override
    public void run() {
        this.room.femaleDiscussion2.setVisibility(View.VISIBLE);
        this.room.femaleDiscussion2.startAnimation(this.room.animation);
        this.room.scrollToBottom();
        this.room.playRingSound();
    }
}
