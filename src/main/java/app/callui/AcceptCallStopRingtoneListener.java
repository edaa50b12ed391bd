/*
 * Click handler that only stops the accepted call's ringtone, without touching the time counter or
 * closing the screen.
 */
package app.callui;

import android.view.View;

import com.prinovik.scarrycallat3am.Accept_Call;

public class AcceptCallStopRingtoneListener implements View.OnClickListener {
    public final Accept_Call call;

    public AcceptCallStopRingtoneListener(Accept_Call call) {
        this.call = call;
    }

    @Override
    public void onClick(View view) {
        this.call.ringtone.stop();
    }
}
