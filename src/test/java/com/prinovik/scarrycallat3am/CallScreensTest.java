/*
 * Robolectric tests of the incoming and accepted voice and video call screens, each opened from
 * the home screen through AppHost helpers. Ringing must restart with a fresh MediaPlayer when
 * playback completes. Accepting or refusing must release the player, finish the screen and start
 * the next one. Leaving a call must load the interstitial with the served id, and the video call
 * must loop a bundled clip and open the front camera when one is registered.
 */
package com.prinovik.scarrycallat3am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.widget.Chronometer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.InputStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class CallScreensTest extends AppHost {

    @Test
    public void waitingCallRingsUntilAcceptedAndOpensTheCall() {
        Waiting_Call call = fromHome(R.id.StartCall, Waiting_Call.class);
        assertNotNull(call.heroImage.getBackground());
        assertEquals("Unknown Caller", call.heroName.getText().toString());
        assertEquals("000 000 0000", call.heroNumber.getText().toString());
        // Kept so a later assertion can tell that the player was replaced, not merely restarted.
        MediaPlayer first = call.ringPlayer;
        assertPlays(first, R.raw.ring);
        // Firing the completion listener by hand simulates the ring ending. The screen must then
        // hold a new player playing the same sound.
        shadowOf(first).invokeCompletionListener();
        assertNotSame(first, call.ringPlayer);
        assertPlays(call.ringPlayer, R.raw.ring);

        call.acceptButton.performClick();
        opened(call, Accept_Call.class);
        // Accepting finishes the waiting screen and drops its ring player, so the ring cannot
        // outlive the screen.
        assertTrue(call.isFinishing());
        assertNull(call.ringPlayer);
    }

    @Test
    public void refusingTheCallStopsTheRingAndLoadsAds() {
        Waiting_Call call = fromHome(R.id.StartCall, Waiting_Call.class);
        MediaPlayer ring = call.ringPlayer;
        call.refuseButton.performClick();
        // END is the shadow's state after release(), so the ring was released and not only
        // stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ring).getState());
        assertNull(call.ringPlayer);
        assertTrue(call.isFinishing());
        // Both the ad view and the ad manager receive the same interstitial id from the served
        // config.
        assertEquals("placeholder-interstitial", call.interstitialAd.placementId);
        assertEquals("placeholder-interstitial", call.adManager.unitId);
    }

    @Test
    public void acceptedCallPlaysTheVoiceRunsTheTimerAndHangsUp() throws Exception {
        Waiting_Call waiting = fromHome(R.id.StartCall, Waiting_Call.class);
        waiting.acceptButton.performClick();
        Accept_Call call = opened(waiting, Accept_Call.class);
        assertPlays(call.ringtone, R.raw.hero_voice);
        assertEquals("Unknown Caller", call.nameText.getText().toString());
        assertEquals("000 000 0000", call.numberText.getText().toString());
        // The host here never makes the window visible, so the chronometer's started flag is read.
        Field started = Chronometer.class.getDeclaredField("mStarted");
        started.setAccessible(true);
        assertTrue((Boolean) started.get(call.timeCounter));

        // Muting pauses the voice player while the call screen stays open.
        call.muteButton.performClick();
        assertFalse(call.ringtone.isPlaying());

        IntentFilter send = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        // Without a registered ACTION_SEND text/plain handler, the share click would record no
        // started activity to inspect.
        handledBy(send);
        call.shareButton.performClick();
        // Only the end of the shared text is checked: the package name after details?id=.
        assertTrue(started(call).getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.prinovik.scarrycallat3am"));

        call.messageButton.performClick();
        opened(call, Chat_Room.class);

        // Hanging up returns to the home screen and releases the voice player, leaving ringtone
        // null.
        call.finishCallButton.performClick();
        opened(call, MainActivity.class);
        assertTrue(call.isFinishing());
        assertNull(call.ringtone);
        assertEquals("placeholder-interstitial", call.interstitialAd.placementId);
        assertEquals("placeholder-interstitial", call.adManager.unitId);
    }

    @Test
    public void waitingVideoRingsAndOpensTheVideoCallOrGoesHome() {
        Waiting_video video = fromHome(R.id.start_call_video, Waiting_video.class);
        MediaPlayer first = video.ringPlayer;
        assertPlays(first, R.raw.ring_video);
        shadowOf(first).invokeCompletionListener();
        assertPlays(video.ringPlayer, R.raw.ring_video);
        video.acceptButton.performClick();
        opened(video, Accept_Video.class);
        assertTrue(video.isFinishing());

        // A second, fresh instance checks the refuse path, because the first one has already
        // finished.
        Waiting_video refused = fromHome(R.id.start_call_video, Waiting_video.class);
        refused.refuseButton.performClick();
        opened(refused, MainActivity.class);
        assertNull(refused.ringPlayer);
        assertTrue(refused.isFinishing());
        assertEquals("placeholder-interstitial", refused.interstitialAd.placementId);
        assertEquals("placeholder-interstitial", refused.adManager.unitId);
    }

    @Test
    public void videoCallLoopsTheBundledVideoAndEndsInTheChatRoom() throws Exception {
        Waiting_video waiting = fromHome(R.id.start_call_video, Waiting_video.class);
        waiting.acceptButton.performClick();
        Accept_Video video = opened(waiting, Accept_Video.class);
        // With no camera info registered in ShadowCamera, nothing is opened and the field stays
        // null.
        assertNull(video.camera);
        // The video URI is built from the android.resource scheme, the package name and the raw
        // resource id.
        assertEquals("android.resource://com.prinovik.scarrycallat3am/" + R.raw.video_call, shadowOf(video.videoView).getVideoURIString());
        try (InputStream clip = video.getResources().openRawResource(R.raw.video_call)) {
            // read() returns -1 on an empty stream, so this proves the bundled clip exists and has
            // content.
            assertTrue(clip.read() >= 0);
        }
        MediaPlayer player = new MediaPlayer();
        // Calling the prepared listener directly with a new player checks that the screen turns
        // looping on in that callback.
        shadowOf(video.videoView).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());

        video.finishButton.performClick();
        opened(video, Chat_Room.class);
        assertTrue(video.isFinishing());
        assertEquals("placeholder-interstitial", video.interstitialAd.placementId);
        assertEquals("placeholder-interstitial", video.adManager.unitId);
    }

    @Test
    public void videoCallOpensTheFrontCameraWhenThereIsOne() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // The back camera is registered at id 0 and the front at id 1. The screen must check each
        // camera's facing and open id 1, not simply the first camera.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        Waiting_video waiting = fromHome(R.id.start_call_video, Waiting_video.class);
        waiting.acceptButton.performClick();
        Accept_Video video = opened(waiting, Accept_Video.class);
        assertNotNull(video.camera);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
    }
}
