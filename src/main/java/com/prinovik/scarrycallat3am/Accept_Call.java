/*
 * Activity for an accepted call. On creation it plays the hero_voice sound, fills the caller's
 * picture, name and number from resources, starts an elapsed-time display and wires the call
 * buttons to listeners that receive this activity. loadAds sets up one Audience Network and one
 * Google interstitial, each after its own blocking fetch of the remote ad config, using the
 * fetched interstitial id. The counter and the static accessors expose the load count and both ad
 * objects to code that holds the activity.
 */
package com.prinovik.scarrycallat3am;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import app.callui.AcceptCallChatRoomListener;
import app.callui.AcceptCallCompletionListener;
import app.callui.AcceptCallInterstitialListener;
import app.callui.AcceptCallMainActivityListener;
import app.callui.AcceptCallShareListener;
import app.callui.AcceptCallStopRingtoneListener;
import app.callui.AcceptCallAdManagerListener;
import app.callui.AdConfigTask;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class Accept_Call extends AppCompatActivity {
    public ImageView messageButton;
    public ImageView finishCallButton;
    public ImageView muteButton;
    public Chronometer timeCounter;
    public InterstitialAd interstitialAd;
    public ImageView heroImage;
    public TextView numberText;
    public TextView nameText;
    public ImageView shareButton;
    public ImageView recordButton;
    public MediaPlayer ringtone;
    public com.google.android.gms.ads.InterstitialAd adManager;
    /**
     * Starts at 0 for each activity instance. The static accessors below let code holding the
     * activity read, set and increment it.
     */
    public int counter;

    public boolean canResolveIntent(Intent intent) {
        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, the ones
        // startActivity can launch for an implicit intent. An empty list gives false.
        List resolveInfos = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfos.size() > 0;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The player is stopped and released after finishing is requested, then the field is set
        // to null, so ringtone must not be used after back is pressed.
        ringtone.stop();
        ringtone.release();
        ringtone = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.accept_call);
        playRingtone();
        messageButton = (ImageView) findViewById(R.id.add_call);
        shareButton = (ImageView) findViewById(R.id.send_app);
        recordButton = (ImageView) findViewById(R.id.add_vib);
        muteButton = (ImageView) findViewById(R.id.muet);
        heroImage = (ImageView) findViewById(R.id.img_hero_2);
        nameText = (TextView) findViewById(R.id.name_hero_2);
        numberText = (TextView) findViewById(R.id.num_hero_2);
        timeCounter = (Chronometer) findViewById(R.id.second_cal);
        // The base is left at its default, so the shown time counts from about when the view was
        // created.
        timeCounter.start();
        heroImage.setBackgroundResource(R.drawable.img_chat);
        nameText.setText(getString(R.string.Chat_name));
        numberText.setText(getString(R.string.NumberPhone));

        finishCallButton = (ImageView) findViewById(R.id.finish_call);
        finishCallButton.setOnClickListener(new AcceptCallMainActivityListener(this));
        messageButton.setOnClickListener(new AcceptCallChatRoomListener(this));
        muteButton.setOnClickListener(new AcceptCallStopRingtoneListener(this));
        shareButton.setOnClickListener(new AcceptCallShareListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The config fetch runs on AsyncTask's worker, but get() blocks the calling thread until it
     * ends. If the wait is interrupted or the task fails, the trace is printed and setup continues
     * with whatever ids the config holds, empty strings if nothing was parsed.
     */
    public void initAdManager() {
        AdConfigTask config = new AdConfigTask();
        // Blocks until the remote ad config has been fetched
        try {
            config.execute().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }


        // The ad unit id is the adsinterstitial value, the same id that loadInterstitialAd gives
        // the Audience Network ad.
        adManager = new com.google.android.gms.ads.InterstitialAd(this);
        adManager.setAdUnitId(config.getInterstitialId());
        adManager.loadAd(new AdRequest.Builder().build());
        // The listener gets this activity and the same config instance that was filled above.
        adManager.setAdListener(new AcceptCallAdManagerListener(this,config));

    }

    /**
     * Builds the Audience Network interstitial after its own blocking config fetch, with failures
     * handled as in initAdManager.
     */
    public final void loadInterstitialAd() {
        AdConfigTask config = new AdConfigTask();
        try {
            config.execute().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        interstitialAd = new InterstitialAd(this, config.getInterstitialId());
        interstitialAd.loadAd();

        InterstitialAdListener listener = new AcceptCallInterstitialListener(this,config);
        // loadAd runs twice on the same ad: first with no listener, then with a load config that
        // carries AcceptCallInterstitialListener.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());
    }

    /**
     * Each call makes two config fetches, both blocking the caller, and replaces the
     * interstitialAd and adManager fields with new objects.
     */
    public void loadAds() {
        loadInterstitialAd();
        initAdManager();
    }

    public void playRingtone() {
        ringtone = MediaPlayer.create(getBaseContext(), R.raw.hero_voice);
        try {
            // Any exception from prepare is only printed, and start is called regardless.
            ringtone.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ringtone.start();
        // Looping is off by default, so this listener fires once when hero_voice finishes.
        ringtone.setOnCompletionListener(new AcceptCallCompletionListener(this));
    }

    public static int getCounter(Accept_Call call){
        return call.counter;
    }

    /**
     * Returns the value just assigned, so setCounter(call, 0) yields 0.
     */
    public static int setCounter(Accept_Call call,int counter){
        return call.counter = counter;
    }

    /**
     * Post-increment: returns the old value, so a counter of 2 returns 2 and leaves 3.
     */
    public static int incrementCounter(Accept_Call call){
        return call.counter++;
    }

    /**
     * These return null until loadInterstitialAd and initAdManager have run.
     */
    public static com.google.android.gms.ads.InterstitialAd getAdManager(Accept_Call call){
        return call.adManager;
    }

    public static InterstitialAd getInterstitialAd(Accept_Call call){
        return call.interstitialAd;
    }
}
