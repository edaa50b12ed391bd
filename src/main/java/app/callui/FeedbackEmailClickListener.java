/*
 * Builds a SENDTO intent whose data is mailto: followed by the clicked view's text, and starts it
 * through the chat room. When nothing resolves the intent, it shows a toast instead.
 */
package app.callui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.prinovik.scarrycallat3am.Chat_Room;

/**
 * Starts an e-mail to the address the clicked feedback text shows.
 */
public class FeedbackEmailClickListener implements View.OnClickListener {
    public final Chat_Room chatRoom;

    public FeedbackEmailClickListener(Chat_Room activity) {
        chatRoom = activity;
    }

    @Override
    public void onClick(View v) {
        // The cast assumes the listener is set on a TextView; any other view throws
        // ClassCastException. The displayed text is used unchanged, so showing X gives the data
        // string mailto:X.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + ((TextView) v).getText()));
        // The check keeps startActivity from running without a handler.
        if (chatRoom.canResolveIntent(intent)) {
            chatRoom.startActivity(intent);
        } else {
            Toast.makeText(chatRoom.getApplicationContext(), "There is no app availalbe for this task",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
