/*
 * On a click, opens the privacy policy address with a view intent. The address is taken from the
 * packaged string resource, not from the remotely fetched value.
 */
package app.callui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.prinovik.scarrycallat3am.Chat_Room;
import com.prinovik.scarrycallat3am.R;

public class OpenPrivacyPolicyListener implements View.OnClickListener {
    public final Chat_Room chatRoom;

    public OpenPrivacyPolicyListener(Chat_Room activity) {
        chatRoom = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(chatRoom.getString(R.string.privacy_policy)));
        // startActivity throws ActivityNotFoundException when nothing resolves the intent, so the
        // check comes first and a short toast is shown instead.
        if(chatRoom.canResolveIntent(intent)) {
            chatRoom.startActivity(intent);
        } else {
            Toast.makeText(chatRoom.getApplicationContext(), "There is no app availalbe for this task",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
