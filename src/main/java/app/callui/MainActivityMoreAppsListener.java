/*
 * Click handler on the main screen that starts the more-apps activity from the application
 * context; the main activity is not finished here.
 */
package app.callui;

import android.content.Intent;
import android.view.View;

import com.prinovik.scarrycallat3am.MainActivity;
import com.prinovik.scarrycallat3am.MoreApps;

public class MainActivityMoreAppsListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityMoreAppsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), MoreApps.class));
    }
}
