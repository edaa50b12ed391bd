/*
 * Click handler on the more-apps screen that starts the main activity from the application
 * context; the more-apps screen is not finished by this handler.
 */
package app.callui;

import android.content.Intent;
import android.view.View;

import com.prinovik.scarrycallat3am.MainActivity;
import com.prinovik.scarrycallat3am.MoreApps;

public class MoreAppsMainActivityListener implements View.OnClickListener {
    public final MoreApps moreApps;

    public MoreAppsMainActivityListener(MoreApps moreApps) {
        this.moreApps = moreApps;
    }

    @Override
    public void onClick(View v) {
        this.moreApps.startActivity(new Intent(this.moreApps.getApplicationContext(), MainActivity.class));
    }
}
