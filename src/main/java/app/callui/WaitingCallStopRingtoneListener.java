/*
 * Click handler that ends the incoming call.
 */
package app.callui;

import android.view.View;

import com.prinovik.scarrycallat3am.Waiting_Call;

public class WaitingCallStopRingtoneListener implements View.OnClickListener {
    public final Waiting_Call call;

    public WaitingCallStopRingtoneListener(Waiting_Call call) {
        this.call = call;
    }

    @Override
    public void onClick(View view) {
        // ringPlayer must be non-null on entry; it is stopped, released and set to null, and then
        // the screen finishes and loads ads.
        this.call.ringPlayer.stop();
        this.call.ringPlayer.release();
        this.call.ringPlayer = null;
        this.call.finish();
        this.call.loadAds();
    }
}
