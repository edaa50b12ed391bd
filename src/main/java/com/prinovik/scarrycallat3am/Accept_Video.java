/*
 * Activity that plays a bundled video in a loop and shows a live front camera preview on a
 * SurfaceView, choosing its layout by Android version. onCreate binds the views, registers this
 * activity as the surface callback, opens the front camera and starts the video. The surface
 * callbacks later attach the camera to the surface and start the preview. The finish button moves
 * to the chat room and calls loadAds, which blocks on two remote config fetches and sets up a
 * Google and an Audience Network interstitial. Their listeners share the counter field to decide
 * when an ad is shown.
 */
package com.prinovik.scarrycallat3am;

import android.app.Activity;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;

import app.callui.AdConfigTask;
import app.callui.FinishVideoClickListener;
import app.callui.LoopVideoListener;
import app.callui.VideoAdManagerListener;
import app.callui.VideoInterstitialAdListener;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class Accept_Video extends Activity implements SurfaceHolder.Callback {
    public VideoView videoView;
    public ImageView finishButton;
    public SurfaceView surfaceView;
    /**
     * Stays null when no front camera could be opened. onPause and onDestroy check for that, while
     * the surface callbacks rely on their catch blocks.
     */
    public Camera camera;
    /**
     * Number of cameras reported by the last openCamera call, used as the bound of its scan.
     */
    public int cameraCount;
    public ImageView checkImage;
    public com.google.android.gms.ads.InterstitialAd adManager;
    public InterstitialAd interstitialAd;
    /**
     * Shared by VideoAdManagerListener and VideoInterstitialAdListener, so a load from either
     * network adds one. With interclick "2", a Google load takes it from 0 to 1, then an Audience
     * Network load takes it to 2, which resets it to 0 and shows the Audience Network ad.
     */
    public int counter;

    /**
     * The fetch blocks as in loadInterstitialAd. If it is interrupted or fails, the trace is
     * printed and the ad is set up with whatever ids the config holds.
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

        adManager = new com.google.android.gms.ads.InterstitialAd(this);
        // Both interstitials use the adsinterstitial id from the config.
        adManager.setAdUnitId(config.getInterstitialId());
        adManager.loadAd(new AdRequest.Builder().build());
        // VideoAdManagerListener reads interclick from this same config instance on each load.
        adManager.setAdListener(new VideoAdManagerListener(this,config));

    }

    // Load interstitial ads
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

        // Load an ad
        interstitialAd.loadAd();


        InterstitialAdListener listener = new VideoInterstitialAdListener(this,config);
        // Only this second load passes VideoInterstitialAdListener. The plain loadAd above carries
        // no listener.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());

    }

    // load ads
    public void loadAds() {
        // The Audience Network setup runs before the Google one. The two config fetches each block
        // the caller, and both ad fields get new objects.
        loadInterstitialAd();
        initAdManager();
    }

    public void openCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        cameraCount = Camera.getNumberOfCameras();

        // The first front camera that opens is kept; later front cameras are skipped, so none is
        // left open without a reference.
        for (int i=0; i<cameraCount; i++) {
            // With camera 0 facing back and camera 1 facing front, index 0 is skipped and index 1
            // is opened.
            Camera.getCameraInfo(i, info);
            if(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT && camera == null){
                try {
                    // A RuntimeException, such as one for a camera already in use, is ignored.
                    // camera stays null, so the next front camera in the scan is tried.
                    camera = Camera.open(i);
                } catch (RuntimeException e) {

                }
            }

        }

    }

    public void playVideo() {
        // The video resource is referenced by its id in an android.resource URI.
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video_call));
        // Looping is switched on once the player is prepared, so the video restarts each time it
        // ends.
        videoView.setOnPreparedListener(new LoopVideoListener(this));
        videoView.start();
    }

    public void setupPreview() {
        surfaceView = (SurfaceView)findViewById(R.id.surfaceCam);
        surfaceView.getHolder().addCallback(this);
        // This setting is deprecated and ignored from Android 3.0 on, where surfaces set it
        // themselves.
        surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // surfaceCreated arrives on the main thread after onCreate returns, so this open attempt
        // has finished before the surface callbacks run.
        openCamera();
    }

    public static int getCounter(Accept_Video video){
        return video.counter;
    }

    public static int setCounter(Accept_Video video,int counter){
        return video.counter = counter;
    }

    /**
     * Post-increment: returns the value before adding one, so 1 returns 1 and leaves 2.
     */
    public static int incrementCounter(Accept_Video video){
        return video.counter++;
    }

    /**
     * These return null until initAdManager and loadInterstitialAd have run.
     */
    public static com.google.android.gms.ads.InterstitialAd getAdManager(Accept_Video video){
        return video.adManager;
    }

    public static InterstitialAd getInterstitialAd(Accept_Video video){
        return video.interstitialAd;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The video is paused after finishing is requested and the reference is then dropped, so
        // videoView is null afterwards.
        videoView.pause();
        videoView = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android 8.0 and later get video_chat2. Both layouts must contain the ids bound below, or
        // the calls on those views throw NullPointerException.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setContentView(R.layout.video_chat);
        } else {
            setContentView(R.layout.video_chat2);
        }
        finishButton = (ImageView)findViewById(R.id.finish_video);
        checkImage = (ImageView)findViewById(R.id.imgCheckvideo);
        videoView = (VideoView)findViewById(R.id.video_play);
        setupPreview();
        playVideo();
        finishButton.setOnClickListener(new FinishVideoClickListener(this));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // No front camera may have been opened
        if (camera != null) {
            camera.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The preview is stopped but the camera stays open. It is released only in onDestroy.
        if (camera != null) {
            camera.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        try {
            // When no front camera opened, camera is null, and the resulting NullPointerException
            // lands in the empty catch with no preview shown.
            Camera.Parameters params = camera.getParameters();
            List sizes = params.getSupportedPreviewSizes();
            // Takes the first size in the platform's list, whatever its dimensions, without
            // matching the surface's width and height.
            Camera.Size selected = (Camera.Size)sizes.get(0);
            params.setPreviewSize(selected.width, selected.height);
            camera.setParameters(params);
            camera.setDisplayOrientation(90);
            // The display surface must be set before startPreview, or the preview has nowhere to
            // draw.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {

        }

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Any failure here, including a null camera, is printed and the surface is left
            // without a preview.
            camera.setPreviewDisplay(surfaceView.getHolder());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.i("PREVIEW", "surfaceDestroyed");
    }
}
