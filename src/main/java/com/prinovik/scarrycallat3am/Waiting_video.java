/*
 * Shows an incoming video-call screen, plays R.raw.ring_video as soon as it is created, and routes
 * accept and refuse taps to listener objects built with this activity. Its counter, static
 * accessors, ad loading and back handling follow the same pattern as Waiting_Call, using the video
 * listener classes. loadAds loads a Facebook interstitial and then a Google one, each after a
 * blocking AdConfigTask fetch.
 */
package com.prinovik.scarrycallat3am;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import app.callui.AdConfigTask;
import app.callui.WaitingVideoAcceptVideoListener;
import app.callui.WaitingVideoAdManagerListener;
import app.callui.WaitingVideoCompletionListener;
import app.callui.WaitingVideoInterstitialListener;
import app.callui.WaitingVideoMainActivityListener;

import com.facebook.ads.InterstitialAd;

import java.util.concurrent.ExecutionException;

public class Waiting_video extends AppCompatActivity {

    public MediaPlayer ringPlayer;
    public ImageView acceptButton, refuseButton;
    public int counter;

    public com.google.android.gms.ads.InterstitialAd adManager;
    public InterstitialAd interstitialAd;

    /**
     * Static accessors that take the activity let other classes read and change counter and read
     * both ad objects.
     */
    public static int getCounter(Waiting_video waitingVideo) {
        return waitingVideo.counter;
    }

    public static int setCounter(Waiting_video waitingVideo, int counter) {
        waitingVideo.counter = counter;
        return counter;
    }

    // returns the value before incrementing
    public static int incrementCounter(Waiting_video waitingVideo) {
        return waitingVideo.counter++;
    }

    public static com.google.android.gms.ads.InterstitialAd getAdManager(Waiting_video waitingVideo) {
        return waitingVideo.adManager;
    }

    public static InterstitialAd getInterstitialAd(Waiting_video waitingVideo) {
        return waitingVideo.interstitialAd;
    }


    /**
     * super.onBackPressed already finishes the activity; the player is then stopped, released and
     * dropped.
     */
    @Override
    public void onBackPressed(){

        super.onBackPressed();
        finish();
        ringPlayer.stop();
        ringPlayer.release();
        ringPlayer = null;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must contain video_accpt and video_refus, which are looked up below after
        // playback has started.
        setContentView(R.layout.activity_video__call);

        // Play ringtone
        playRingtone();

        //Button_Accept icon+Listener
        acceptButton = (ImageView)findViewById(R.id.video_accpt);

        refuseButton=(ImageView)findViewById(R.id.video_refus);


        //Listener on button action
        acceptButton.setOnClickListener(new WaitingVideoAcceptVideoListener(this));
        // Refusing uses WaitingVideoMainActivityListener, a different class from the accept
        // listener.
        refuseButton.setOnClickListener(new WaitingVideoMainActivityListener(this));


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    // Initialize and load interstitial ad
    public void initAdManager() {
        // Load ad ids
        AdConfigTask adConfigTask = new AdConfigTask();
        // Blocks on the config task; on failure the trace is printed and getInterstitialId is
        // still read.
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
        adManager.setAdListener(new WaitingVideoAdManagerListener(this, adConfigTask));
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
        // Built from the same interstitial id as initAdManager; the configured loadAd below
        // attaches WaitingVideoInterstitialListener.
        interstitialAd = new InterstitialAd(this, adConfigTask.getInterstitialId());
        interstitialAd.loadAd();

        // fetch ad objects
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(new WaitingVideoInterstitialListener(Waiting_video.this, adConfigTask))
                        .build());
    }

    /**
     * Facebook interstitial first, then the Google one, each with its own AdConfigTask fetch.
     */
    public void loadAds() {
        loadInterstitialAd();
        initAdManager();
    }

    /**
     * ringtone of call
     */
    public void playRingtone(){
        // Initialize Audio instance for this Activity
        ringPlayer = MediaPlayer.create(getBaseContext(),R.raw.ring_video);

        // Listen for the end of the sound
        ringPlayer.setOnCompletionListener(new WaitingVideoCompletionListener(this));

        // Exceptions from prepare are printed and start still runs, with the completion listener
        // already set.
        try {
            ringPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ringPlayer.start();

    }
}
