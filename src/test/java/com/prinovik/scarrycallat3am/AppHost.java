package com.prinovik.scarrycallat3am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.file.Paths;

import adconfig.AdConfigServer;

/**
 * The app's host here: the ad-config stand-in serving on 127.0.0.1, media the MediaPlayer shadow
 * can play, and helpers that open screens the way the app opens them.
 */
public abstract class AppHost {
    static final String NO_APP = "There is no app availalbe for this task";
    static HttpServer server;

    /** Serves the config here unless adconfig.url already points at a running stand-in. */
    @BeforeClass
    public static void serveAdConfig() throws Exception {
        if (System.getProperty("adconfig.url") == null) {
            server = AdConfigServer.start(0, Paths.get("stubs/adconfig/ads.json"));
            System.setProperty("adconfig.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/raw/ads");
        }
    }

    @AfterClass
    public static void stopAdConfig() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty("adconfig.url");
        }
    }

    @Before
    public void playableMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Registers an outside app that handles what the filter matches. */
    static void handledBy(IntentFilter filter) {
        ComponentName handler = new ComponentName("outside.app", "outside.app.Handler");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(handler);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    /** Registers an outside app for action on URIs of scheme. */
    static void handledBy(String action, String scheme) {
        IntentFilter filter = new IntentFilter(action);
        filter.addDataScheme(scheme);
        handledBy(filter);
    }

    static void assertPlays(MediaPlayer player, int sound) {
        assertEquals(sound, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Checks that from started the screen next and opens it with the intent it was given. */
    static <T extends Activity> T opened(Activity from, Class<T> screen) {
        Intent intent = started(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens a screen from its home button, with CAMERA granted. */
    static <T extends Activity> T fromHome(int button, Class<T> screen) {
        grantCamera();
        MainActivity home = home();
        home.findViewById(button).performClick();
        return opened(home, screen);
    }
}
