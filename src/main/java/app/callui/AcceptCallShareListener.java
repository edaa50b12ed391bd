/*
 * Click handler that offers a plain-text share of the app name plus a store link built from this
 * app's package name.
 */
package app.callui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.prinovik.scarrycallat3am.Accept_Call;
import com.prinovik.scarrycallat3am.R;

public class AcceptCallShareListener implements View.OnClickListener {
    public final Accept_Call call;

    public AcceptCallShareListener(Accept_Call call) {
        this.call = call;
    }

    @Override
    public void onClick(View view) {
        // The package name comes from the running app, so the link follows whatever package the
        // app is installed under.
        String shareBody = this.call.getString(R.string.app_name) + " ** Install from this link : https://play.google.com/store/apps/details?id=" + this.call.getPackageName();
        Intent sharingIntent = new Intent();
        sharingIntent.setAction("android.intent.action.SEND");
        sharingIntent.putExtra("android.intent.extra.TEXT", shareBody);
        sharingIntent.setType("text/plain");
        // Starting an intent that no app can receive would throw, so canResolveIntent is checked
        // first; when it returns false, a short toast is shown instead.
        if (this.call.canResolveIntent(sharingIntent)) {
            this.call.startActivity(sharingIntent);
        } else {
            Toast.makeText(this.call, "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
        }
    }
}
