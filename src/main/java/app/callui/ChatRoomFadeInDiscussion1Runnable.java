/*
 * Task that reveals the first female discussion view with the room's shared animation, scrolls to
 * the bottom so the view is in sight, and plays the ring sound.
 */
package app.callui;

import android.view.View;

import com.prinovik.scarrycallat3am.Chat_Room;

public class ChatRoomFadeInDiscussion1Runnable implements Runnable {
    public final Chat_Room room;

    public ChatRoomFadeInDiscussion1Runnable(Chat_Room room) {
        this.room = room;
    }

    @Override
    public void run() {
        this.room.femaleDiscussion1.setVisibility(View.VISIBLE);
        this.room.femaleDiscussion1.startAnimation(this.room.animation);
        this.room.scrollToBottom();
        this.room.playRingSound();
    }
}
