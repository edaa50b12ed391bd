/*
 * Click handler on the incoming-call screen that opens the accepted-call screen.
 */
package app.callui;

import android.content.Intent;
import android.view.View;

import com.prinovik.scarrycallat3am.Accept_Call;
import com.prinovik.scarrycallat3am.Waiting_Call;

public class WaitingCallAcceptCallListener implements View.OnClickListener {
    public final Waiting_Call call;

    public WaitingCallAcceptCallListener(Waiting_Call call) {
        this.call = call;
    }

    @Override
    public void onClick(View view) {
        // The accept screen is started before the waiting screen's back handling runs on itself.
        this.call.startActivity(new Intent(this.call.getApplicationContext(), Accept_Call.class));
        this.call.onBackPressed();
    }
}
