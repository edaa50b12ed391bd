// Stand-in for Google Mobile Ads (its obfuscated classes): an interstitial that reaches no ad
// network. a(String) sets the unit id, a(b_2) the listener, a(d_2) loads: the answer is posted to
// the main thread and calls the listener's d() when the unit id is set. b() shows a loaded ad and
// logs it under the tag "InterstitialAd".
package c.a.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class h_2 {
    public String unitId = "";
    public b_2 listener;
    public boolean loaded;

    public h_2(Context context) {
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !unitId.isEmpty();
            if (loaded && listener != null) {
                listener.d();
            }
        });
    }

    public void b() {
        if (loaded) {
            Log.i("InterstitialAd", "show " + unitId);
        }
    }
}
