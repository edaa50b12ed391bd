/*
 * Builds a view intent by appending the package name to the room's playStoreUrl and starts it
 * through the room. When no installed app can handle the intent, it shows a short toast instead.
 */
package app.callui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.prinovik.scarrycallat3am.Chat_Room;

/**
 * Opens this app's store page from the room's playStoreUrl.
 */
public class ChatRoomStorePageListener implements View.OnClickListener {
    public final Chat_Room room;

    public ChatRoomStorePageListener(Chat_Room room) {
        this.room = room;
    }

    @Override
    public void onClick(View view) {
        // The two parts are joined as plain text, so playStoreUrl must already end where the
        // package name belongs. The chat test expects the result to end in details?id= followed by
        // the package.
        Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.room.playStoreUrl + this.room.getPackageName()));
        // Asking the room first means startActivity runs only when a handler exists, which avoids
        // ActivityNotFoundException.
        if (this.room.canResolveIntent(storeIntent)) {
            this.room.startActivity(storeIntent);
        } else {
            Toast.makeText(this.room.getApplicationContext(), "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
        }
    }
}
