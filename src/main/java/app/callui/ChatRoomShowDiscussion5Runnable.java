/*
 * When run, makes the chat room's femaleDiscussion5 view visible, then asks the room to scroll to
 * its bottom and play its ring sound. It must run on the UI thread.
 */
package app.callui;

import android.view.View;

import com.prinovik.scarrycallat3am.Chat_Room;

public class ChatRoomShowDiscussion5Runnable implements Runnable {
    public final Chat_Room chatRoom;

    public ChatRoomShowDiscussion5Runnable(Chat_Room activity) {
        this.chatRoom = activity;
    }

    @Override
    public void run() {
        chatRoom.femaleDiscussion5.setVisibility(View.VISIBLE);
        chatRoom.scrollToBottom();
        chatRoom.playRingSound();
    }
}
