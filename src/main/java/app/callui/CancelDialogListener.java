/*
 * Dialog button handler that cancels the dialog it was clicked in, which dismisses it and fires
 * any cancel listener set on that dialog.
 */
package app.callui;

import android.content.DialogInterface;

import com.prinovik.scarrycallat3am.Chat_Room;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public final Chat_Room chatRoom;

    public CancelDialogListener(Chat_Room activity) {
        this.chatRoom = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
