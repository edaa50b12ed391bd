/*
 * Click handler that leaves the accepted-call screen for the main activity.
 */
package app.callui;

import android.content.Intent;
import android.view.View;

import com.prinovik.scarrycallat3am.Accept_Call;
import com.prinovik.scarrycallat3am.MainActivity;

public class AcceptCallMainActivityListener implements View.OnClickListener {
    public final Accept_Call call;

    public AcceptCallMainActivityListener(Accept_Call call) {
        this.call = call;
    }

    @Override
    public void onClick(View view) {
        // The main activity starts first; then the call screen's back handling runs, ads are
        // loaded and the time counter stops, all on the same call instance.
        this.call.startActivity(new Intent(this.call.getApplicationContext(), MainActivity.class));
        this.call.onBackPressed();
        this.call.loadAds();
        this.call.timeCounter.stop();
    }
}
