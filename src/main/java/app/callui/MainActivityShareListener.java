/*
 * Click handler on the main screen that shares, through an ACTION_SEND intent, a plain-text
 * message with the app name and a store link built from the package name.
 */
package app.callui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.prinovik.scarrycallat3am.MainActivity;
import com.prinovik.scarrycallat3am.R;

public class MainActivityShareListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityShareListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String shareBody = this.activity.getString(R.string.app_name) + " ** Install from this link : https://play.google.com/store/apps/details?id=" + this.activity.getPackageName();
        Intent sharingIntent = new Intent();
        sharingIntent.setAction("android.intent.action.SEND");
        sharingIntent.putExtra("android.intent.extra.TEXT", shareBody);
        sharingIntent.setType("text/plain");
        // canHandleIntent decides whether any app can take the intent, since starting one with no
        // receiver would throw; when it returns false, a short toast appears instead.
        if (this.activity.canHandleIntent(sharingIntent)) {
            this.activity.startActivity(sharingIntent);
        } else {
            Toast.makeText(this.activity, "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
        }
    }
}
