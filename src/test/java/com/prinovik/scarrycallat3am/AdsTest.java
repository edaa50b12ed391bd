/*
 * Robolectric tests of ad configuration fetching and interstitial display against a local HTTP
 * server selected by the adconfig.url system property. A served config must parse into ids. An
 * unreachable port, or a server answering HTML, must leave ads disabled with empty ids while
 * screens still build. A config without interclick must show no interstitial on any of the five
 * screens. The chat room must show one interstitial per two loads. Tests that change the property
 * put back the saved value in finally blocks.
 */
package com.prinovik.scarrycallat3am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.facebook.ads.a.b.d;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import adconfig.AdConfigServer;
import app.callui.AdConfigTask;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppHost {

    /**
     * Blocks on get() so the task's fields are filled before any assertion reads them.
     */
    static AdConfigTask fetched() throws Exception {
        AdConfigTask task = new AdConfigTask();
        task.execute().get();
        return task;
    }

    @Test
    public void theConfigIsFetchedAndParsed() throws Exception {
        // The expected values mirror the JSON that AppHost serves. Here "2" is the interclick
        // threshold the ad listeners parse with Long.parseLong.
        AdConfigTask task = fetched();
        assertTrue(task.adsEnabled);
        assertEquals("placeholder-banner", task.getBannerId());
        assertEquals("placeholder-interstitial", task.getInterstitialId());
        assertEquals("2", task.getInterClickId());
        assertEquals("https://example.com/privacy-policy", task.privacyPolicyUrl);
    }

    @Test
    public void anUnreachableOrMalformedConfigLeavesTheIdsEmptyAndTheAppRuns() throws Exception {
        // Saved so the finally block can restore the address used by the other tests in this
        // class.
        String served = System.getProperty("adconfig.url");
        Path notJson = Files.createTempFile("ads", ".json");
        Files.writeString(notJson, "<html>moved</html>");
        // Port 0 lets the system pick a free port, which is read back from getAddress() when
        // building the URL.
        HttpServer wrong = AdConfigServer.start(0, notJson);
        try {
            // The first URL targets port 1 on loopback, where nothing is expected to listen. The
            // second reaches a server that answers with HTML instead of JSON. Both must leave
            // adsEnabled false.
            for (String url : new String[] {"http://127.0.0.1:1/raw/ads",
                    "http://127.0.0.1:" + wrong.getAddress().getPort() + "/raw/ads"}) {
                System.setProperty("adconfig.url", url);
                AdConfigTask task = fetched();
                assertFalse(task.adsEnabled);
                assertEquals("", task.getBannerId());
                assertEquals("", task.getInterClickId());
                // A home screen built after the failed fetch must still inflate, and its ad view
                // at child index 1 must carry an empty placement id.
                LinearLayout ads = home().findViewById(R.id.adView);
                assertEquals("", ((com.facebook.ads.AdView) ads.getChildAt(1)).placementId);
            }
        } finally {
            wrong.stop(0);
            System.setProperty("adconfig.url", served);
        }
    }

    @Test
    public void withoutInterclickTheLoadedInterstitialsStayHiddenAndEveryScreenRuns() throws Exception {
        String served = System.getProperty("adconfig.url");
        Path noInterclick = Files.createTempFile("ads", ".json");
        // Removing the key together with its trailing comma keeps the remaining JSON valid. Only
        // interclick goes missing, so getInterClickId() is empty and the listeners' isEmpty()
        // check skips show().
        Files.writeString(noInterclick, Files.readString(Paths.get("stubs/adconfig/ads.json")).replace("\"interclick\": \"2\",", ""));
        HttpServer config = AdConfigServer.start(0, noInterclick);
        try {
            System.setProperty("adconfig.url", "http://127.0.0.1:" + config.getAddress().getPort() + "/raw/ads");
            fromHome(R.id.StartChat, Chat_Room.class).callFamousImage.performClick();
            Robolectric.buildActivity(Waiting_Call.class).setup().get().refuseButton.performClick();
            Robolectric.buildActivity(Accept_Call.class).setup().get().finishCallButton.performClick();
            Robolectric.buildActivity(Waiting_video.class).setup().get().refuseButton.performClick();
            Robolectric.buildActivity(Accept_Video.class).setup().get().finishButton.performClick();
            // Runs posted callbacks so any onAdLoaded has happened before the log is checked.
            idle();
            assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        } finally {
            config.stop(0);
            System.setProperty("adconfig.url", served);
        }
    }

    @Test
    public void anInterstitialShowsOnceTheLoadCountReachesInterclick() {
        Chat_Room room = fromHome(R.id.StartChat, Chat_Room.class);
        room.callFamousImage.performClick();
        idle();
        // Both listeners count on the room's one counter: the second load of the two reaches 2.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        // A counter of 0 after the show confirms the reset ran before show(): the count went 1,
        // then 2, met the threshold of 2 and was cleared.
        assertEquals(0, Chat_Room.getCounter(room));
        room.callFamousImage.performClick();
        idle();
        // The second click repeats the cycle from zero and adds exactly one log entry. Without the
        // reset, the counter would stand at 2 and the first load of this round would already show.
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertEquals(0, Chat_Room.getCounter(room));
    }

    @Test
    public void aFailedAdNetworkStartReportsItsError() {
        d result = new d(new IllegalStateException("no network"));
        assertFalse(result.isSuccess());
        assertTrue(result.getMessage().contains("no network"));
    }
}
