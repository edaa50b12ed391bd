/*
 * Downloads a JSON ad configuration and keeps its values in public fields. A caller creates a new
 * task, runs it with execute() and waits on get(). doInBackground calls fetchConfig, which fetches
 * the text through HttpFetcher, parses it, and copies the on/off switch and the ad unit ids into
 * the fields. Accept_Call and Accept_Video then read those fields.
 */
package app.callui;

import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONObject;

public class AdConfigTask extends AsyncTask {
    /**
     * When the adconfig.url system property is set, it replaces the built-in address.
     */
    public final String configUrl = System.getProperty("adconfig.url", "https://config.example/raw/ads");
    /**
     * A turnon value other than "1" or "2" leaves this unchanged.
     */
    public boolean adsEnabled = false;
    public String admobId = "",interstitialId = "",interFrontId = "",bannerId = "", interClickId = "",privacyPolicyUrl = "",fallbackId = "";

    public String getBannerId() {
        return bannerId;
    }
    public String getInterstitialId() {
        return interstitialId;
    }
    public String getInterClickId() {
        return interClickId;
    }

    public void fetchConfig() {

        HttpFetcher httpFetcher = new HttpFetcher();
        String adsConfigJsonString = httpFetcher.fetch(configUrl);

        try {
            JSONObject json = new JSONObject(adsConfigJsonString);
            String turnon = json.getString("turnon");

            Log.d("turnonjson : ",turnon);
            // "1" switches ads on, "2" switches them off
            if(turnon.equals("1")){
                adsEnabled = true;
            }
            if(turnon.equals("2")){
                adsEnabled = false;
            }



            // Keys are copied in order, so a missing key ends the copying there and later fields
            // keep their earlier values, which are empty strings on a new task.
            admobId = json.getString("admobID");
            interstitialId = json.getString("adsinterstitial");
            interFrontId = json.getString("adsinterfront");
            bannerId = json.getString("adsbanner");
            interClickId = json.getString("interclick");
            privacyPolicyUrl = json.getString("PrivacyPolicy");
            Log.d("adsinterstitialjson : ",interstitialId);
            Log.d("adsinterfrontjson : ",interFrontId);
            Log.d("adsbannerjson : ",bannerId);
            Log.d("interclickjson : ",interClickId);
            Log.d("PrivacyPolicyjson : ",privacyPolicyUrl);



        } catch (Exception e) {
            // Any failure is only logged, and the task still finishes normally.
            Log.d("turnonjson : ","exception");
        }



    }

    @Override
    public Object doInBackground(Object[] objects) {
        fetchConfig();
        // Returning the task lets get() hand back this same instance.
        return this;
    }
}
