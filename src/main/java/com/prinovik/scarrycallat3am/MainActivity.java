/*
 * Shows the home screen with six image buttons and ad banners, and puts the call, chat and video
 * screens behind the camera permission. onCreate loads the ads first, then gives each button a
 * listener object built with this activity. Each of the three request methods checks CAMERA. When
 * it is granted the method returns true; otherwise it opens the system prompt under its own
 * request code and returns false. onRequestPermissionsResult maps that code back to Waiting_Call,
 * Chat_Room or Waiting_video, or finishes the activity when the permission was refused.
 */
package com.prinovik.scarrycallat3am;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.callui.AdBannerHelper;
import app.callui.AdConfigTask;
import app.callui.MainActivityChatRoomListener;
import app.callui.MainActivityMoreAppsListener;
import app.callui.MainActivityShareListener;
import app.callui.MainActivityWaitingCallListener;
import app.callui.MainActivityWaitingVideoListener;
import app.callui.RateListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class MainActivity extends AppCompatActivity {

    public ImageView startCallButton, startChatButton, startVideoButton, rateButton, moreAppsButton, shareButton;
    /**
     * Set by initAdView; adContainer is the same R.id.adView layout that loadBanner also fills.
     */
    public AdView bannerAdView;
    public LinearLayout adContainer;

    //Ask For Permission to phone call
    private static final int PERMISSION_ALL_Call = 1;
    //Ask For Permission to start chat room
    private static final int PERMISSION_ALL_Chat = 2;
    //Ask For Permission start video call
    private static final int PERMISSION_ALL_Video = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        // load & init ads
        loadBanner();
        // Both calls target the R.id.adView layout; initAdView appends its own AdView there after
        // loadBanner has run.
        initAdView();

        // Views are looked up only after setContentView, because findViewById searches the
        // inflated main_activity layout.
        startChatButton = (ImageView) findViewById(R.id.StartChat);
        startCallButton = (ImageView) findViewById(R.id.StartCall);
        startVideoButton = (ImageView) findViewById(R.id.start_call_video);
        rateButton = (ImageView) findViewById(R.id.rate);
        moreAppsButton = (ImageView) findViewById(R.id.more_app);
        shareButton = (ImageView) findViewById(R.id.iShare_App);

        // Every button gets its own listener instance constructed with this activity; what each
        // click does lives in those listener classes.
        startCallButton.setOnClickListener(new MainActivityWaitingCallListener(this));
        startChatButton.setOnClickListener(new MainActivityChatRoomListener(this));
        startVideoButton.setOnClickListener(new MainActivityWaitingVideoListener(this));
        moreAppsButton.setOnClickListener(new MainActivityMoreAppsListener(this));
        rateButton.setOnClickListener(new RateListener(this));
        shareButton.setOnClickListener(new MainActivityShareListener(this));

    }

    /**
     * Static entry points take the activity as an argument, forward to the matching instance
     * request method and return its result unchanged.
     */
    public static boolean ensureCallPermission(MainActivity mainActivity) {
        return mainActivity.requestCallPermission();
    }

    public static boolean ensureChatPermission(MainActivity mainActivity) {
        return mainActivity.requestChatPermission();
    }

    public static boolean ensureVideoPermission(MainActivity mainActivity) {
        return mainActivity.requestVideoPermission();

    }

    /**
     * Returns true when CAMERA is already granted, so the caller may go on at once. Otherwise it
     * asks for CAMERA under PERMISSION_ALL_Call and returns false, leaving navigation to
     * onRequestPermissionsResult. Example: on a first run with no grant, the list holds [CAMERA],
     * the prompt opens and false comes back.
     */
    public final boolean requestCallPermission() {
        int getCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        List<String> permissions = new ArrayList<>();
        if (getCameraPermission != PackageManager.PERMISSION_GRANTED)
            permissions.add(Manifest.permission.CAMERA);
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]),
                    PERMISSION_ALL_Call);
            return false;
        }
        return true;
    }


    /**
     * Same CAMERA check as requestCallPermission, but a pending request carries
     * PERMISSION_ALL_Chat, so a grant opens Chat_Room.
     */
    public final boolean requestChatPermission() {
        int getCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        List<String> permissions = new ArrayList<>();
        if (getCameraPermission != PackageManager.PERMISSION_GRANTED)
            permissions.add(Manifest.permission.CAMERA);
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]),
                    PERMISSION_ALL_Chat);
            return false;
        }
        return true;
    }

    /**
     * Same check again with PERMISSION_ALL_Video, whose grant opens Waiting_video.
     */
    public final boolean requestVideoPermission() {
        int getCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        List<String> permissions = new ArrayList<>();
        if (getCameraPermission != PackageManager.PERMISSION_GRANTED)
            permissions.add(Manifest.permission.CAMERA);
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]),
                    PERMISSION_ALL_Video);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first permission is rechecked here, which matches the single CAMERA entry every
        // request sends; an interrupted request sends none and counts as denied.
        if(permissions.length > 0 && ContextCompat.checkSelfPermission(MainActivity.this, permissions[0])==PackageManager.PERMISSION_GRANTED)
        {
            Intent i;
            // The request code tells which button started the prompt; an unknown code starts
            // nothing but still shows the granted toast.
            switch (requestCode) {
                case PERMISSION_ALL_Call:
                    i = new Intent(this.getApplicationContext(), Waiting_Call.class);
                    startActivity(i);
                    break;
                case PERMISSION_ALL_Chat://Code to Start Chat
                    i = new Intent(this.getApplicationContext(), Chat_Room.class);
                    startActivity(i);
                    break;
                case PERMISSION_ALL_Video://Code To Start Video Call
                    i = new Intent(this.getApplicationContext(), Waiting_video.class);
                    startActivity(i);
                    break;

            }
            Toast.makeText(MainActivity.this, "Permission granted", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(MainActivity.this, "Opps..Permission Denied", Toast.LENGTH_SHORT).show();
            // A refusal closes the home screen itself, not just the pending action.
            finish();
        }
    }



    /**
     * Fills the R.id.adView layout through AdBannerHelper, passing the application context rather
     * than the activity.
     */
    public final void loadBanner() {
        LinearLayout adLayout = (LinearLayout) findViewById(R.id.adView);
        AdBannerHelper.addBannerAd(this.getApplicationContext(), adLayout);
    }

    /**
     * Initialize and Display Ads
     *
     */
    public final void initAdView() {
        // Load ad ids
        AdConfigTask adConfigTask = new AdConfigTask();
        // get() blocks until the config task finishes, so getBannerId below reads the loaded id.
        // On interruption or failure the trace is printed, and the banner is still built with
        // whatever getBannerId returns.
        try {
            adConfigTask.execute().get();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        } catch (ExecutionException ex) {
            ex.printStackTrace();
        }

        // Show Banner Ad
        adContainer = (LinearLayout) findViewById(R.id.adView);
        // The banner is created only after the ids were fetched, then added to the layout, then
        // asked to load, so loadAd runs on a view that is already attached.
        bannerAdView = new AdView(this, adConfigTask.getBannerId(), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(bannerAdView);
        bannerAdView.loadAd();
    }

    /**
     * True when at least one activity matches the intent under MATCH_DEFAULT_ONLY, the filter used
     * for implicit starts; an empty result list gives false.
     */
    public boolean canHandleIntent(Intent intent) {
        PackageManager mgr = getPackageManager();
        List<ResolveInfo> list =
                mgr.queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        return (list.size() > 0);
    }
}
