/*
 * Opens the app's store listing from the home screen by appending the package name to a fixed
 * https prefix. When no app handles the view intent, it falls back to a short toast.
 */
package app.callui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.prinovik.scarrycallat3am.MainActivity;

/**
 * Opens this app's store page, the same link the share text carries.
 */
public class RateListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The prefix is fixed here rather than read from a field; only the package name changes
        // between builds.
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName()));
        if (this.activity.canHandleIntent(rateIntent)) {
            this.activity.startActivity(rateIntent);
        } else {
            // The toast uses the activity itself as its context, whereas the chat room listeners
            // pass the application context.
            Toast.makeText(this.activity, "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
        }
    }
}
