/*
 * Robolectric tests of the scripted chat screen, opened from the home screen. They check the
 * layout at a fixed 360 by 640 dp. They check that tapping a message shows the user's bubble at
 * once and the reply only after a delay, with animation and sound. They also cover the call,
 * video, about, replay and store actions, including their dialogs, started intents and toast
 * fallbacks when no handler is registered.
 */
package com.prinovik.scarrycallat3am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest extends AppHost {
    static void waitForReply() {
        // Advances the main looper's clock by 500 ms, so reply runnables posted with a delay
        // within that window run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void eachMessageShowsItsBubbleThenTheScriptedReply() {
        Chat_Room room = fromHome(R.id.StartChat, Chat_Room.class);
        ScrollView scroll = room.findViewById(R.id.ScrollRoom);
        ViewGroup screen = (ViewGroup) scroll.getParent();
        float dp = room.getResources().getDisplayMetrics().density;
        // The window is never laid out in this environment, so the screen is measured with exact
        // 360 by 640 dp specs to give the views real sizes.
        screen.measure(MeasureSpec.makeMeasureSpec(Math.round(360 * dp), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.round(640 * dp), MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getMeasuredWidth(), screen.getMeasuredHeight());
        // Each 50 dp row is rounded separately before doubling. At density 1 this is 2 × 50 = 100
        // pixels.
        assertEquals(2 * Math.round(50 * dp), room.adContainer.getHeight());
        // The scroll view gets whatever height is left after the top bar (child 0) and the ad
        // container. At density 1 that is 640 minus the bar height minus 100.
        assertEquals(Math.round(640 * dp) - screen.getChildAt(0).getHeight() - room.adContainer.getHeight(), scroll.getHeight());
        assertTrue(scroll.getHeight() > room.messageButton1.getHeight());
        // The message frame sits two levels below the scroll view, so it scrolls with the
        // conversation.
        assertEquals(scroll, room.messageFrame1.getParent().getParent());

        room.messageButton1.performClick();
        assertEquals(View.VISIBLE, room.maleDiscussion1.getVisibility());
        assertEquals(View.GONE, room.messageFrame1.getVisibility());
        // Right after the click, only the user's bubble is shown; the reply is still hidden until
        // the delay passes.
        assertEquals(View.GONE, room.femaleDiscussion1.getVisibility());
        waitForReply();
        assertEquals(View.VISIBLE, room.femaleDiscussion1.getVisibility());
        assertTrue(room.animation.hasStarted());
        assertPlays(room.ringPlayer, R.raw.ring_msg);

        room.messageButton4.performClick();
        waitForReply();
        assertEquals(View.VISIBLE, room.femaleDiscussion4.getVisibility());

        // Message 11 is answered by reply bubble 10, so message and reply numbers do not always
        // match.
        room.messageButton11.performClick();
        assertEquals(View.VISIBLE, room.maleDiscussion11.getVisibility());
        assertEquals(View.GONE, room.messageFrame11.getVisibility());
        waitForReply();
        assertEquals(View.VISIBLE, room.femaleDiscussion10.getVisibility());
    }

    @Test
    public void callAndVideoOpenTheirScreensAndLoadAds() {
        Chat_Room room = fromHome(R.id.StartChat, Chat_Room.class);
        room.callFamousImage.performClick();
        opened(room, Waiting_Call.class);
        // Opening the call screen leaves the room running, while the video click below finishes
        // it.
        assertFalse(room.isFinishing());
        assertEquals("placeholder-interstitial", room.interstitialAd.placementId);
        assertEquals("placeholder-interstitial", room.adManager.unitId);

        room.videoFamousImage.performClick();
        opened(room, Waiting_video.class);
        assertTrue(room.isFinishing());
    }

    @Test
    public void aboutDialogLinksToThePrivacyPolicyAndFeedbackMail() {
        Chat_Room room = fromHome(R.id.StartChat, Chat_Room.class);
        room.aboutFamousImage.performClick();
        assertTrue(room.dialog.isShowing());
        // Opening the about dialog also triggers loadAds(), so the interstitial is created.
        assertNotNull(room.interstitialAd);
        View privacy = room.dialog.findViewById(R.id.about_privacy_poilicy);
        TextView feedback = room.dialog.findViewById(R.id.feedback_email);

        privacy.performClick();
        feedback.performClick();
        // With no handlers registered, both clicks fall back to the toast: nothing is started and
        // two toasts are counted.
        assertNull(started(room));
        assertEquals(NO_APP, ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());

        // After https VIEW and mailto SENDTO handlers are registered, the same two clicks start
        // their intents.
        handledBy(Intent.ACTION_VIEW, "https");
        handledBy(Intent.ACTION_SENDTO, "mailto");
        privacy.performClick();
        Intent policy = started(room);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // This link matches the privacyPolicyUrl that AdsTest reads from the same served config.
        assertEquals("https://example.com/privacy-policy", policy.getDataString());
        feedback.performClick();
        Intent mail = started(room);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@example.com", mail.getDataString());
    }

    @Test
    public void replayYesResetsTheChatAndNoOnlyCloses() {
        Chat_Room room = fromHome(R.id.StartChat, Chat_Room.class);
        // Two messages are sent first, so there is visible chat state for the replay to clear.
        room.messageButton1.performClick();
        room.messageButton2.performClick();
        waitForReply();

        room.startChatAgainImage.performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Do you want to Replay Chat ?", shadowOf(ask).getMessage().toString());
        // The negative button only closes the dialog; reply 2 stays visible.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertEquals(View.VISIBLE, room.femaleDiscussion2.getVisibility());

        room.startChatAgainImage.performClick();
        ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The positive button resets the chat: every message frame is shown again and the bubbles
        // are hidden. idle() lets the dismissal and reset run.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        for (FrameLayout frame : new FrameLayout[] {room.messageFrame1, room.messageFrame2, room.messageFrame15}) {
            assertEquals(View.VISIBLE, frame.getVisibility());
        }
        for (LinearLayout bubble : new LinearLayout[] {room.maleDiscussion1, room.femaleDiscussion1, room.maleDiscussion2, room.femaleDiscussion2}) {
            assertEquals(View.GONE, bubble.getVisibility());
        }
    }

    @Test
    public void replyTenOpensThisAppsStorePage() {
        Chat_Room room = fromHome(R.id.StartChat, Chat_Room.class);
        // Reply bubble 10 acts as a link to the store page.
        room.femaleDiscussion10.performClick();
        assertNull(started(room));
        assertEquals(NO_APP, ShadowToast.getTextOfLatestToast());

        // Only an http VIEW handler is registered, which matches the http scheme that the room's
        // playStoreUrl produces.
        handledBy(Intent.ACTION_VIEW, "http");
        room.femaleDiscussion10.performClick();
        Intent store = started(room);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.prinovik.scarrycallat3am", store.getDataString());
    }
}
