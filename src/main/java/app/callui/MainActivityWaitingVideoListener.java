/*
 * Click handler on the main screen that opens the waiting video screen, gated by a permission
 * check from Android 6.0 on.
 */
package app.callui;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.prinovik.scarrycallat3am.MainActivity;
import com.prinovik.scarrycallat3am.Waiting_video;

public class MainActivityWaitingVideoListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityWaitingVideoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Below API level 23 the screen opens directly; from 23 on it opens only when
        // ensureVideoPermission returns true, and otherwise nothing starts here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Waiting_video.class));
        } else if (MainActivity.ensureVideoPermission(this.activity)) {
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Waiting_video.class));
        }
    }
}
