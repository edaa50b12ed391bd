/*
 * Shows an incoming-call screen with a fixed caller picture, name and number, plays the ring sound
 * as soon as it is created, and routes accept and refuse taps to listener objects. Static
 * accessors that take the activity expose counter and both interstitial objects to other classes.
 * loadAds loads a Facebook interstitial and then a Google Mobile Ads interstitial. Each uses ids
 * fetched by a blocking AdConfigTask and gets a listener built with this activity and that task.
 * Pressing back finishes the screen, then stops and frees the player.
 */
package com.prinovik.scarrycallat3am;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import app.callui.AdConfigTask;
import app.callui.WaitingCallAcceptCallListener;
import app.callui.WaitingCallAdManagerListener;
import app.callui.WaitingCallCompletionListener;
import app.callui.WaitingCallInterstitialListener;
import app.callui.WaitingCallStopRingtoneListener;

import com.facebook.ads.InterstitialAd;

import java.util.concurrent.ExecutionException;

public class Waiting_Call extends AppCompatActivity {

    public ImageView heroImage, acceptButton, refuseButton;
    public TextView heroName, heroNumber;
    public MediaPlayer ringPlayer;

    /**
     * Google Mobile Ads interstitial, set by initAdManager; the Facebook one below is set by
     * loadInterstitialAd.
     */
    public com.google.android.gms.ads.InterstitialAd adManager;
    public InterstitialAd interstitialAd;
    /**
     * An int field, so it starts at 0; here it changes only through setCounter and
     * incrementCounter.
     */
    public int counter;

    public static int getCounter(Waiting_Call call) {
        return call.counter;
    }

    /**
     * Returns the stored value so callers can assign and use it in one expression.
     */
    public static int setCounter(Waiting_Call call, int counter) {
        call.counter = counter;
        return counter;
    }

    // returns the value before incrementing
    public static int incrementCounter(Waiting_Call call) {
        return call.counter++;
    }

    public static com.google.android.gms.ads.InterstitialAd getAdManager(Waiting_Call call) {
        return call.adManager;
    }

    public static InterstitialAd getInterstitialAd(Waiting_Call call) {
        return call.interstitialAd;
    }

    /**
     * The player is stopped and released after finishing; nulling the field drops the reference to
     * a released player, which cannot be started again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        ringPlayer.stop();
        ringPlayer.release();
        ringPlayer = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.waiting_call);

        //Icon Of Hero
        heroImage = (ImageView) findViewById(R.id.img_hero_1);
        //Name of Hero
        heroName = (TextView) findViewById(R.id.name_hero_1);

        //Num of Hero
        heroNumber = (TextView) findViewById(R.id.num_hero_1);

        //Assign Name+NumberPhone And Icon Of Hero
        heroImage.setBackgroundResource(R.drawable.img_chat);
        // Name and number come from string resources, so the caller shown is fixed for each build.
        heroName.setText(getString(R.string.Chat_name));
        heroNumber.setText(getString(R.string.NumberPhone));

        //Icon of button Accept Call
        acceptButton = (ImageView) findViewById(R.id.accept_call);
        //Icon of button Refus Call
        refuseButton = (ImageView) findViewById(R.id.video_refus);


        //Play the ringtone of the call
        playRingtone();


        //Listeners for accept and refuse buttons
        acceptButton.setOnClickListener(new WaitingCallAcceptCallListener(this));
        refuseButton.setOnClickListener(new WaitingCallStopRingtoneListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    // Initialize and load interstitial ad
    public void initAdManager() {
        // Load ad ids
        AdConfigTask adConfigTask = new AdConfigTask();
        // get() waits for the config task so getInterstitialId reads its result; failures are
        // printed and the id is read anyway.
        try {
            adConfigTask.execute().get();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        } catch (ExecutionException ex) {
            ex.printStackTrace();
        }

        // fetch ad objects
        adManager = new com.google.android.gms.ads.InterstitialAd(this);
        adManager.setAdUnitId(adConfigTask.getInterstitialId());
        adManager.loadAd(new AdRequest.Builder().build());

        // set the ad listener
        adManager.setAdListener(new WaitingCallAdManagerListener(this, adConfigTask));
    }

    public final void loadInterstitialAd() {
        // load interstitial ad
        AdConfigTask adConfigTask = new AdConfigTask();
        try {
            adConfigTask.execute().get();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        } catch (ExecutionException ex) {
            ex.printStackTrace();
        }
        // Built with the same interstitial id getter as initAdManager; the second loadAd passes a
        // config that carries WaitingCallInterstitialListener.
        interstitialAd = new InterstitialAd(this, adConfigTask.getInterstitialId());
        interstitialAd.loadAd();

        // fetch ad objects
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(new WaitingCallInterstitialListener(Waiting_Call.this, adConfigTask))
                        .build());
    }

    /**
     * Facebook ad first, then the Google one; each method runs its own AdConfigTask, so the config
     * is fetched twice per call.
     */
    public void loadAds() {
        loadInterstitialAd();
        initAdManager();
    }

    /**
     * ringtone of call
     *
     */
    public void playRingtone() {
        // Initialize Audio instance for this Activity
        ringPlayer = MediaPlayer.create(getBaseContext(), R.raw.ring);
        // Listen for the end of the sound
        ringPlayer.setOnCompletionListener(new WaitingCallCompletionListener(this));
        // MediaPlayer.create has already produced the player for R.raw.ring with the completion
        // listener set; any exception from prepare is printed and start still runs on the same
        // player.
        try {
            ringPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ringPlayer.start();
    }
}
