/*
 * Runs a scripted chat screen in which fifteen numbered message buttons each reveal one chat
 * bubble and then hand off to a per-message runnable. onCreate inflates the layout and sets up a
 * banner ad. It then looks up the buttons, the paired male/female discussion views and the frames,
 * and wires the header images to listener classes from app.callui. The activity is its own click
 * listener for the message buttons: onClick shows the male discussion for that index, hides its
 * frame, and posts the matching runnable 500 ms later on the clicked button. Public helpers cover
 * resetting views, the replay and about dialogs, the ring sound, scrolling and interstitial
 * loading, and static accessors that take the activity as a parameter expose counter and the two
 * interstitial objects.
 */
package com.prinovik.scarrycallat3am;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import app.callui.ChatRoomDismissListener;
import app.callui.ChatRoomScrollRunnable;
import app.callui.ChatRoomAdManagerListener;
import app.callui.ChatRoomInterstitialListener;
import app.callui.ChatRoomAboutListener;
import app.callui.ChatRoomReplayListener;
import app.callui.ChatRoomStorePageListener;
import app.callui.ChatRoomFadeInDiscussion1Runnable;
import app.callui.ChatRoomFadeInDiscussion2Runnable;
import app.callui.ChatRoomFadeInDiscussion3Runnable;
import app.callui.ChatRoomShowDiscussion4Runnable;
import app.callui.AdBannerHelper;
import app.callui.AdConfigTask;
import app.callui.ChatRoomShowDiscussion5Runnable;
import app.callui.ChatRoomShowDiscussion6Runnable;
import app.callui.ChatRoomShowDiscussion7Runnable;
import app.callui.ChatRoomShowDiscussion8Runnable;
import app.callui.ChatRoomShowDiscussion9Runnable;
import app.callui.ChatRoomShowMaleDiscussion10Runnable;
import app.callui.ChatRoomShowDiscussion10Runnable;
import app.callui.ChatRoomShowDiscussion11Runnable;
import app.callui.ChatRoomShowDiscussion12Runnable;
import app.callui.ChatRoomShowDiscussion13Runnable;
import app.callui.OpenWaitingCallListener;
import app.callui.ChatRoomShowDiscussion15Runnable;
import app.callui.OpenPrivacyPolicyListener;
import app.callui.FeedbackEmailClickListener;
import app.callui.CancelDialogListener;
import app.callui.ChatRoomWaitingNavListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.util.concurrent.ExecutionException;

/**
 * Implementing OnClickListener lets one onClick method serve all fifteen message buttons
 * registered in initMessageButtons.
 */
public class Chat_Room extends AppCompatActivity implements OnClickListener {
    /**
     * In this class it is touched only through the static helpers at the bottom, with no bounds
     * check; for example, from 0, getAndIncrementCounter returns 0 and leaves the field at 1.
     */
    public int counter;
    public ScrollView roomScroll;
    public String playStoreUrl = "http://play.google.com/store/apps/details?id=";
    /**
     * Holds the player created by the most recent playRingSound call; each call overwrites it.
     */
    public MediaPlayer ringPlayer;
    public ImageView callFamousImage, videoFamousImage,aboutFamousImage,startChatAgainImage;
    /**
     * Index N in this group and the two groups below belongs together: button mesgN, frame FrameN
     * and the discussion pair N, and onClick relies on that pairing.
     */
    public Button messageButton1,messageButton2,messageButton3,messageButton4,messageButton5,messageButton6,messageButton7,messageButton8,
            messageButton9,messageButton10,messageButton11,messageButton12,messageButton13,messageButton14,messageButton15;
    /**
     * Each frame is hidden by onClick when its button is handled, and showAllFrames makes all of
     * them visible again.
     */
    public FrameLayout messageFrame1,messageFrame2,messageFrame3,messageFrame4,messageFrame5,messageFrame6,messageFrame7,messageFrame8,messageFrame9,
            messageFrame10,messageFrame11,messageFrame12,messageFrame13,messageFrame14,messageFrame15;
    /**
     * onClick makes the male bubble for the tapped index visible; hideAllDiscussions hides all of
     * them.
     */
    public LinearLayout maleDiscussion1,maleDiscussion2, maleDiscussion3, maleDiscussion4, maleDiscussion5, maleDiscussion6, maleDiscussion7, maleDiscussion8,
            maleDiscussion9,maleDiscussion10,maleDiscussion11,maleDiscussion12,maleDiscussion13,maleDiscussion14,maleDiscussion15;

    /**
     * onClick never makes these visible itself; in this class they are hidden together by
     * hideAllDiscussions, and femaleDiscussion10 also serves as a click target.
     */
    public LinearLayout femaleDiscussion1,femaleDiscussion2, femaleDiscussion3, femaleDiscussion4, femaleDiscussion5, femaleDiscussion6,femaleDiscussion7,femaleDiscussion8,
            femaleDiscussion9,femaleDiscussion10,femaleDiscussion11,femaleDiscussion12,femaleDiscussion13,femaleDiscussion14,femaleDiscussion15;
    /**
     * Loaded once in onCreate with a zero start offset, so it begins as soon as it is started.
     */
    public Animation animation;
    /**
     * Facebook interstitial, set by loadInterstitialAd.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;
    public LinearLayout adContainer;
    /**
     * Set by showAboutDialog to the most recently created about dialog.
     */
    public AlertDialog dialog;
    /**
     * Written fully qualified because the simple name InterstitialAd is already imported for the
     * Facebook type.
     */
    public com.google.android.gms.ads.InterstitialAd adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before every findViewById call below, since they all search this layout.
        this.setContentView(R.layout.chat_room);
        // initAdHelper and loadBannerAd both add views to the same R.id.adView container, in that
        // order.
        this.initAdHelper();
        this.loadBannerAd();
        this.initMessageButtons();
        // initDiscussions must run before femaleDiscussion10 gets its listener at the end of this
        // method, or that field is still null there.
        this.initDiscussions();
        this.initFrames();
        this.callFamousImage = (ImageView) this.findViewById(R.id.call_famous);
        this.videoFamousImage = (ImageView) this.findViewById(R.id.video_famous);
        this.aboutFamousImage = (ImageView) this.findViewById(R.id.about_famous);
        this.startChatAgainImage = (ImageView) this.findViewById(R.id.StartChatAgain);
        this.animation = AnimationUtils.loadAnimation(this.getBaseContext(), R.anim.animation);
        // Each click target is handed this activity so the listener classes can call back into its
        // public helpers.
        this.animation.setStartOffset(0);
        this.callFamousImage.setOnClickListener(new OpenWaitingCallListener(this));
        this.videoFamousImage.setOnClickListener(new ChatRoomWaitingNavListener(this));
        this.aboutFamousImage.setOnClickListener(new ChatRoomAboutListener(this));
        this.startChatAgainImage.setOnClickListener(new ChatRoomReplayListener(this));
        // The tenth female bubble is itself clickable and routes to ChatRoomStorePageListener.
        this.femaleDiscussion10.setOnClickListener(new ChatRoomStorePageListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void initAdHelper() {
        // A local lookup that shadows the field; the adContainer field is assigned later, in
        // loadBannerAd.
        LinearLayout adContainer = (LinearLayout) this.findViewById(R.id.adView);
        AdBannerHelper.addBannerAd(this.getApplicationContext(), adContainer);
    }

    public final void loadBannerAd() {
        // A fresh task is made on each call, and the banner id is read from it only after get()
        // returns.
        AdConfigTask configTask = new AdConfigTask();
        // Waits for the ad configuration before the banner is created
        try {
            configTask.execute().get();
        } catch (InterruptedException e) {
            // On interrupt or task failure the stack trace is printed and execution goes on, so
            // the AdView is still built from whatever banner id the task then reports.
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        this.adContainer = (LinearLayout) this.findViewById(R.id.adView);
        // BANNER_HEIGHT_50 requests a banner of fixed 50 dp height.
        this.adView = new AdView(this, configTask.getBannerId(), AdSize.BANNER_HEIGHT_50);
        this.adContainer.addView(this.adView);
        this.adView.loadAd();
    }

    public void initMessageButtons() {

        // Each resource id mesgN maps to messageButtonN; onClick switches on these same ids.
        this.messageButton1 = (Button) this.findViewById(R.id.mesg1);
        this.messageButton2 = (Button) this.findViewById(R.id.mesg2);
        this.messageButton3 = (Button) this.findViewById(R.id.mesg3);
        this.messageButton4 = (Button) this.findViewById(R.id.mesg4);
        this.messageButton5 = (Button) this.findViewById(R.id.mesg5);
        this.messageButton6 = (Button) this.findViewById(R.id.mesg6);
        this.messageButton7 = (Button) this.findViewById(R.id.mesg7);
        this.messageButton8 = (Button) this.findViewById(R.id.mesg8);
        this.messageButton9 = (Button) this.findViewById(R.id.mesg9);
        this.messageButton10 = (Button) this.findViewById(R.id.mesg10);
        this.messageButton11 = (Button) this.findViewById(R.id.mesg11);
        this.messageButton12 = (Button) this.findViewById(R.id.mesg12);
        this.messageButton13 = (Button) this.findViewById(R.id.mesg13);
        this.messageButton14 = (Button) this.findViewById(R.id.mesg14);
        this.messageButton15 = (Button) this.findViewById(R.id.mesg15);
        // Registering the activity itself routes every message button to onClick below.
        this.messageButton1.setOnClickListener(this);
        this.messageButton2.setOnClickListener(this);
        this.messageButton3.setOnClickListener(this);
        this.messageButton4.setOnClickListener(this);
        this.messageButton5.setOnClickListener(this);
        this.messageButton6.setOnClickListener(this);
        this.messageButton7.setOnClickListener(this);
        this.messageButton8.setOnClickListener(this);
        this.messageButton9.setOnClickListener(this);
        this.messageButton10.setOnClickListener(this);
        this.messageButton11.setOnClickListener(this);
        this.messageButton12.setOnClickListener(this);
        this.messageButton13.setOnClickListener(this);
        this.messageButton14.setOnClickListener(this);
        this.messageButton15.setOnClickListener(this);
    }

    public void initDiscussions() {
        // Each index N has a female bubble under fdiscussionN and a male bubble under
        // mdiscussionN.
        this.femaleDiscussion1 = (LinearLayout) this.findViewById(R.id.fdiscussion1);
        this.maleDiscussion1 = (LinearLayout) this.findViewById(R.id.mdiscussion1);

        this.femaleDiscussion2 = (LinearLayout) this.findViewById(R.id.fdiscussion2);
        this.maleDiscussion2 = (LinearLayout) this.findViewById(R.id.mdiscussion2);

        this.femaleDiscussion3 = (LinearLayout) this.findViewById(R.id.fdiscussion3);
        this.maleDiscussion3 = (LinearLayout) this.findViewById(R.id.mdiscussion3);

        this.femaleDiscussion4 = (LinearLayout) this.findViewById(R.id.fdiscussion4);
        this.maleDiscussion4 = (LinearLayout) this.findViewById(R.id.mdiscussion4);

        this.femaleDiscussion5 = (LinearLayout) this.findViewById(R.id.fdiscussion5);
        this.maleDiscussion5 = (LinearLayout) this.findViewById(R.id.mdiscussion5);

        this.femaleDiscussion6 = (LinearLayout) this.findViewById(R.id.fdiscussion6);
        this.maleDiscussion6 = (LinearLayout) this.findViewById(R.id.mdiscussion6);

        this.femaleDiscussion7 = (LinearLayout) this.findViewById(R.id.fdiscussion7);
        this.maleDiscussion7 = (LinearLayout) this.findViewById(R.id.mdiscussion7);

        this.femaleDiscussion8 = (LinearLayout) this.findViewById(R.id.fdiscussion8);
        this.maleDiscussion8 = (LinearLayout) this.findViewById(R.id.mdiscussion8);

        this.femaleDiscussion9 = (LinearLayout) this.findViewById(R.id.fdiscussion9);
        this.maleDiscussion9 = (LinearLayout) this.findViewById(R.id.mdiscussion9);

        this.femaleDiscussion10 = (LinearLayout) this.findViewById(R.id.fdiscussion10);
        this.maleDiscussion10 = (LinearLayout) this.findViewById(R.id.mdiscussion10);

        this.femaleDiscussion11 = (LinearLayout) this.findViewById(R.id.fdiscussion11);
        this.maleDiscussion11 = (LinearLayout) this.findViewById(R.id.mdiscussion11);

        this.femaleDiscussion12 = (LinearLayout) this.findViewById(R.id.fdiscussion12);
        this.maleDiscussion12 = (LinearLayout) this.findViewById(R.id.mdiscussion12);

        this.femaleDiscussion13 = (LinearLayout) this.findViewById(R.id.fdiscussion13);
        this.maleDiscussion13 = (LinearLayout) this.findViewById(R.id.mdiscussion13);

        this.femaleDiscussion14 = (LinearLayout) this.findViewById(R.id.fdiscussion14);
        this.maleDiscussion14 = (LinearLayout) this.findViewById(R.id.mdiscussion14);

        this.femaleDiscussion15 = (LinearLayout) this.findViewById(R.id.fdiscussion15);
        this.maleDiscussion15 = (LinearLayout) this.findViewById(R.id.mdiscussion15);

    }

    public void initFrames() {
        // FrameN is the view onClick hides for message N; showAllFrames restores it.
        this.messageFrame1 = (FrameLayout) this.findViewById(R.id.Frame1);
        this.messageFrame2 = (FrameLayout) this.findViewById(R.id.Frame2);
        this.messageFrame3 = (FrameLayout) this.findViewById(R.id.Frame3);
        this.messageFrame4 = (FrameLayout) this.findViewById(R.id.Frame4);
        this.messageFrame5 = (FrameLayout) this.findViewById(R.id.Frame5);
        this.messageFrame6 = (FrameLayout) this.findViewById(R.id.Frame6);
        this.messageFrame7 = (FrameLayout) this.findViewById(R.id.Frame7);
        this.messageFrame8 = (FrameLayout) this.findViewById(R.id.Frame8);
        this.messageFrame9 = (FrameLayout) this.findViewById(R.id.Frame9);
        this.messageFrame10 = (FrameLayout) this.findViewById(R.id.Frame10);
        this.messageFrame11 = (FrameLayout) this.findViewById(R.id.Frame11);
        this.messageFrame12 = (FrameLayout) this.findViewById(R.id.Frame12);
        this.messageFrame13 = (FrameLayout) this.findViewById(R.id.Frame13);
        this.messageFrame14 = (FrameLayout) this.findViewById(R.id.Frame14);
        this.messageFrame15 = (FrameLayout) this.findViewById(R.id.Frame15);

    }

    public void showReplayDialog() {
        // Uses the default dialog theme, unlike the about dialog, which passes MyAlertDialogStyle.
        Builder alertDialogBuilder = new Builder(this);
        // setCancelable(false) keeps back or outside taps from closing it, so it is closed only
        // through Yes (ChatRoomDismissListener) or No (CancelDialogListener).
        alertDialogBuilder.setMessage("Do you want to Replay Chat ?").setCancelable(false).setPositiveButton("Yes", new ChatRoomDismissListener(this)).setNegativeButton("No", new CancelDialogListener(this));
        alertDialogBuilder.show();
    }

    public void showAboutDialog() {
        Builder dialogBuilder = new Builder(this, R.style.MyAlertDialogStyle);
        // Inflated with no parent; the dialog becomes its host through setView.
        View layout = this.getLayoutInflater().inflate(R.layout.about_us, null);
        dialogBuilder.setView(layout).setCancelable(true);
        this.dialog = dialogBuilder.create();
        // Shown before its child views are wired; the click listeners attached afterwards still
        // take effect because they are set on the same inflated views.
        this.dialog.show();
        // Looked up on the inflated about_us layout rather than the activity, because these views
        // are not part of chat_room.
        Button btnPrivacyPolicy = (Button) layout.findViewById(R.id.about_privacy_poilicy);
        TextView txtFeedback = (TextView) layout.findViewById(R.id.feedback_email);
        btnPrivacyPolicy.setOnClickListener(new OpenPrivacyPolicyListener(this));
        txtFeedback.setOnClickListener(new FeedbackEmailClickListener(this));
    }

    /**
     * The Facebook interstitial loads first, then the Google one. Each one blocks on its own
     * configuration fetch before returning.
     */
    public void loadAds() {
        // Each step creates and waits on its own AdConfigTask, so the configuration is fetched
        // twice per call.
        this.loadInterstitialAd();
        this.initAdManager();
    }

    public boolean canResolveIntent(Intent intent) {
        // True when at least one activity matches with MATCH_DEFAULT_ONLY; zero matches gives
        // false.
        return this.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    public void onBackPressed() {
        super.onBackPressed();
        // finish is called explicitly after the default back handling.
        this.finish();
    }

    public void playRingSound() {
        // A new player is created on every call and replaces the field.
        this.ringPlayer = MediaPlayer.create(this.getBaseContext(), R.raw.ring_msg);
        try {
            this.ringPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.ringPlayer.start();
    }

    public void scrollToBottom() {
        // Looked up on each call rather than in onCreate, so roomScroll stays null until the first
        // scroll request.
        this.roomScroll = (ScrollView) this.findViewById(R.id.ScrollRoom);
        // The 10 ms delay queues ChatRoomScrollRunnable on the scroll view's message queue, so it
        // runs after the current handler returns.
        this.roomScroll.postDelayed(new ChatRoomScrollRunnable(this), 10);
    }

    public void initAdManager() {
        // Same waiting pattern as loadBannerAd, with its own task instance whose interstitial id
        // is read after get().
        AdConfigTask configTask = new AdConfigTask();
        try {
            configTask.execute().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        // Google interstitial bound to this activity, using the unit id reported by the config
        // task.
        this.adManager = new com.google.android.gms.ads.InterstitialAd(this);
        this.adManager.setAdUnitId(configTask.getInterstitialId());
        this.adManager.loadAd(new AdRequest.Builder().build());
        // The listener receives the config task as well as the activity and is attached after the
        // load request is issued.
        this.adManager.setAdListener(new ChatRoomAdManagerListener(this, configTask));
    }

    /**
     * Hides both bubbles of every pair, including the male bubble that onClick made visible.
     */
    public void hideAllDiscussions() {
        // GONE rather than INVISIBLE, so hidden bubbles take no space in the scroll content.
        this.maleDiscussion1.setVisibility(View.GONE);
        this.femaleDiscussion1.setVisibility(View.GONE);
        this.maleDiscussion2.setVisibility(View.GONE);
        this.femaleDiscussion2.setVisibility(View.GONE);
        this.maleDiscussion3.setVisibility(View.GONE);
        this.femaleDiscussion3.setVisibility(View.GONE);
        this.maleDiscussion4.setVisibility(View.GONE);
        this.femaleDiscussion4.setVisibility(View.GONE);
        this.maleDiscussion5.setVisibility(View.GONE);
        this.femaleDiscussion5.setVisibility(View.GONE);
        this.maleDiscussion6.setVisibility(View.GONE);
        this.femaleDiscussion6.setVisibility(View.GONE);
        this.maleDiscussion7.setVisibility(View.GONE);
        this.femaleDiscussion7.setVisibility(View.GONE);
        this.maleDiscussion8.setVisibility(View.GONE);
        this.femaleDiscussion8.setVisibility(View.GONE);
        this.maleDiscussion9.setVisibility(View.GONE);
        this.femaleDiscussion9.setVisibility(View.GONE);
        this.maleDiscussion10.setVisibility(View.GONE);
        this.femaleDiscussion10.setVisibility(View.GONE);
        this.maleDiscussion11.setVisibility(View.GONE);
        this.femaleDiscussion11.setVisibility(View.GONE);
        this.maleDiscussion12.setVisibility(View.GONE);
        this.femaleDiscussion12.setVisibility(View.GONE);
        this.maleDiscussion13.setVisibility(View.GONE);
        this.femaleDiscussion13.setVisibility(View.GONE);
        this.maleDiscussion14.setVisibility(View.GONE);
        this.femaleDiscussion14.setVisibility(View.GONE);
        this.maleDiscussion15.setVisibility(View.GONE);
        this.femaleDiscussion15.setVisibility(View.GONE);
    }

    public void showAllFrames() {
        // Counterpart of hideAllDiscussions for the frames that onClick hides.
        this.messageFrame1.setVisibility(View.VISIBLE);
        this.messageFrame2.setVisibility(View.VISIBLE);
        this.messageFrame3.setVisibility(View.VISIBLE);
        this.messageFrame4.setVisibility(View.VISIBLE);
        this.messageFrame5.setVisibility(View.VISIBLE);
        this.messageFrame6.setVisibility(View.VISIBLE);
        this.messageFrame7.setVisibility(View.VISIBLE);
        this.messageFrame8.setVisibility(View.VISIBLE);
        this.messageFrame9.setVisibility(View.VISIBLE);
        this.messageFrame10.setVisibility(View.VISIBLE);
        this.messageFrame11.setVisibility(View.VISIBLE);
        this.messageFrame12.setVisibility(View.VISIBLE);
        this.messageFrame13.setVisibility(View.VISIBLE);
        this.messageFrame14.setVisibility(View.VISIBLE);
        this.messageFrame15.setVisibility(View.VISIBLE);
    }

    public final void loadInterstitialAd() {
        AdConfigTask configTask = new AdConfigTask();
        try {
            configTask.execute().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        // Facebook interstitial created with the interstitial id from the config task.
        this.interstitialAd = new InterstitialAd(this, configTask.getInterstitialId());
        // The first loadAd starts a request with default settings.
        this.interstitialAd.loadAd();
        ChatRoomInterstitialListener adListener = new ChatRoomInterstitialListener(this, configTask);
        // The second request passes a load config carrying ChatRoomInterstitialListener, which
        // also receives the config task.
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
    }

    /**
     * Handles only the fifteen message buttons; each case makes the same two visibility changes
     * and picks one follow-up runnable.
     */
    public void onClick(View view) {
        Runnable chatRoomRunnable;
        // Dispatch is by view id, so a button is recognized here only if its id matches one of the
        // mesgN constants.
        switch (view.getId()) {
            case R.id.mesg1: {
                // Showing the male bubble and hiding the frame happen at once; anything the
                // runnable does follows 500 ms later.
                this.maleDiscussion1.setVisibility(View.VISIBLE);
                this.messageFrame1.setVisibility(View.GONE);
                chatRoomRunnable = new ChatRoomFadeInDiscussion1Runnable(this);
                break;
            }
            case R.id.mesg2: {
                this.maleDiscussion2.setVisibility(View.VISIBLE);
                this.messageFrame2.setVisibility(View.GONE);
                chatRoomRunnable = new ChatRoomFadeInDiscussion2Runnable(this);
                break;
            }
            case R.id.mesg3: {
                this.maleDiscussion3.setVisibility(View.VISIBLE);
                this.messageFrame3.setVisibility(View.GONE);
                chatRoomRunnable = new ChatRoomFadeInDiscussion3Runnable(this);
                break;
            }

            case R.id.mesg4: {
                this.maleDiscussion4.setVisibility(View.VISIBLE);
                this.messageFrame4.setVisibility(View.GONE);
                chatRoomRunnable = new ChatRoomShowDiscussion4Runnable(this);
                break;
            }
            case R.id.mesg5: {
                this.maleDiscussion5.setVisibility(View.VISIBLE);
                this.messageFrame5.setVisibility(View.GONE);
                chatRoomRunnable = new ChatRoomShowDiscussion5Runnable(this);
                break;
            }
            case R.id.mesg6: {
                this.maleDiscussion6.setVisibility(View.VISIBLE);
                this.messageFrame6.setVisibility(View.GONE);
                chatRoomRunnable = new ChatRoomShowDiscussion6Runnable(this);
                break;
            }
            case R.id.mesg7: {
                this.maleDiscussion7.setVisibility(View.VISIBLE);
                this.messageFrame7.setVisibility(View.GONE);
                chatRoomRunnable = new ChatRoomShowDiscussion7Runnable(this);
                break;
            }

            case R.id.mesg8: {
                this.maleDiscussion8.setVisibility(View.VISIBLE);
                this.messageFrame8.setVisibility(View.GONE);
                chatRoomRunnable = new ChatRoomShowDiscussion8Runnable(this);
                break;
            }
            case R.id.mesg9: {
                this.maleDiscussion9.setVisibility(View.VISIBLE);
                this.messageFrame9.setVisibility(View.GONE);
                chatRoomRunnable = new ChatRoomShowDiscussion9Runnable(this);
                break;
            }
            case R.id.mesg10: {
                this.maleDiscussion10.setVisibility(View.VISIBLE);
                this.messageFrame10.setVisibility(View.GONE);
                // Button 10 pairs with ChatRoomShowMaleDiscussion10Runnable, a class distinct from
                // the ChatRoomShowDiscussion10Runnable that button 11 uses.
                chatRoomRunnable = new ChatRoomShowMaleDiscussion10Runnable(this);
                break;
            }
            case R.id.mesg11: {
                this.maleDiscussion11.setVisibility(View.VISIBLE);
                this.messageFrame11.setVisibility(View.GONE);
                // For buttons 11 to 14 the runnable class number is one below the button number
                // (11→10, 12→11, 13→12, 14→13), while button 15 pairs with 15.
                chatRoomRunnable = new ChatRoomShowDiscussion10Runnable(this);
                break;
            }
            case R.id.mesg12: {
                this.maleDiscussion12.setVisibility(View.VISIBLE);
                this.messageFrame12.setVisibility(View.GONE);
                chatRoomRunnable = new ChatRoomShowDiscussion11Runnable(this);
                break;
            }
            case R.id.mesg13: {
                this.maleDiscussion13.setVisibility(View.VISIBLE);
                this.messageFrame13.setVisibility(View.GONE);
                chatRoomRunnable = new ChatRoomShowDiscussion12Runnable(this);
                break;
            }
            case R.id.mesg14: {
                this.maleDiscussion14.setVisibility(View.VISIBLE);
                this.messageFrame14.setVisibility(View.GONE);
                chatRoomRunnable = new ChatRoomShowDiscussion13Runnable(this);
                break;
            }
            case R.id.mesg15: {
                this.maleDiscussion15.setVisibility(View.VISIBLE);
                this.messageFrame15.setVisibility(View.GONE);
                chatRoomRunnable = new ChatRoomShowDiscussion15Runnable(this);
                break;
            }
            default: {
                // Any other view id returns without posting anything, which also keeps
                // chatRoomRunnable definitely assigned when the post below runs.
                return;
            }
        }
        // Posted on the clicked button with a 500 ms delay, so the follow-up runs on the main
        // thread after the tap has been handled.
        view.postDelayed(chatRoomRunnable, 500);
    }

    /**
     * Post-increment: returns the value before adding one, e.g. with counter at 3 it returns 3 and
     * leaves 4.
     */
    public static int getAndIncrementCounter(Chat_Room room) {
        return room.counter++;
    }

    /**
     * Static accessor taking the activity as a parameter, matching the other counter helpers.
     */
    public static int getCounter(Chat_Room room) {
        return room.counter;
    }

    /**
     * Returns the value just assigned, so setCounter(room, 0) yields 0.
     */
    public static int setCounter(Chat_Room room, int counter) {
        return room.counter = counter;
    }

    /**
     * Returns the Google interstitial, which stays null until initAdManager has run.
     */
    public static com.google.android.gms.ads.InterstitialAd getAdManager(Chat_Room room) {
        return room.adManager;
    }

    /**
     * Returns the Facebook interstitial, which stays null until loadInterstitialAd has run.
     */
    public static InterstitialAd getInterstitialAd(Chat_Room room) {
        return room.interstitialAd;
    }

}
