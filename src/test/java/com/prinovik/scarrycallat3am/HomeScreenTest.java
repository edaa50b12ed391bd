/*
 * Robolectric tests that drive the home screen, MainActivity, by clicking its buttons and checking
 * what follows: the intent it starts, the toast it shows, or whether it finishes. The helpers
 * home(), started(), grantCamera(), handledBy() and opened() come from AppHost. Each test builds
 * its own home. The camera grant lives on the application, so a test that changes it within a loop
 * must set it back before the next pass.
 */
package com.prinovik.scarrycallat3am;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends AppHost {
    /**
     * Both the rate link and the shared text are built on this store page, so one constant checks
     * both.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.prinovik.scarrycallat3am";
    /**
     * Robolectric records a permission request as a started intent with this action, so the tests
     * can tell "asked for camera" apart from "opened a screen".
     */
    static final String ASK = "android.content.pm.action.REQUEST_PERMISSIONS";

    @Test
    public void homeShowsItsButtonsAndBothBanners() {
        MainActivity home = home();
        // The six clickable images on the home screen; each must be visible and have a click
        // listener.
        for (int id : new int[] {R.id.StartCall, R.id.StartChat, R.id.start_call_video, R.id.rate, R.id.more_app, R.id.iShare_App}) {
            ImageView button = home.findViewById(id);
            assertTrue(button.isShown() && button.hasOnClickListeners());
        }
        LinearLayout ads = home.findViewById(R.id.adView);
        assertEquals(2, ads.getChildCount());
        // The ad stubs expose their ids as public fields, which lets the test read which unit each
        // banner was given.
        assertEquals("placeholder-banner", ((com.google.android.gms.ads.AdView) ads.getChildAt(0)).adUnitId);
        assertEquals("placeholder-banner", ((com.facebook.ads.AdView) ads.getChildAt(1)).placementId);
    }

    @Test
    public void withCameraGrantedEachButtonOpensItsScreen() {
        grantCamera();
        MainActivity home = home();
        home.findViewById(R.id.StartCall).performClick();
        assertEquals(Waiting_Call.class.getName(), started(home).getComponent().getClassName());
        home.findViewById(R.id.StartChat).performClick();
        assertEquals(Chat_Room.class.getName(), started(home).getComponent().getClassName());
        home.findViewById(R.id.start_call_video).performClick();
        assertEquals(Waiting_video.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void withoutCameraTheButtonAsksAndTheGrantOpensThatScreen() {
        int[] buttons = {R.id.StartCall, R.id.StartChat, R.id.start_call_video};
        Class<?>[] screens = {Waiting_Call.class, Chat_Room.class, Waiting_video.class};
        for (int i = 0; i < buttons.length; i++) {
            MainActivity home = home();
            home.findViewById(buttons[i]).performClick();
            ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
            assertArrayEquals(new String[] {Manifest.permission.CAMERA}, asked.requestedPermissions);
            // Without the grant, the click only asks for permission, and no screen has opened yet.
            assertEquals(ASK, started(home).getAction());

            grantCamera();
            // Calls the result callback by hand with the code and permissions the home asked for,
            // as the system would after the dialog. The expected screen then opens from this
            // callback, not from the click.
            home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
            assertEquals(screens[i].getName(), started(home).getComponent().getClassName());
            assertEquals("Permission granted", ShadowToast.getTextOfLatestToast());
            // Takes the grant back so the next pass starts without camera again; otherwise its
            // click would open the screen directly and no request would be recorded.
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        }
    }

    @Test
    public void aDeniedOrCancelledCameraRequestToastsAndClosesHome() {
        MainActivity home = home();
        home.findViewById(R.id.StartChat).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(ASK, started(home).getAction());
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        // A denial starts nothing, not even a retry of the request.
        assertNull(started(home));
        assertEquals("Opps..Permission Denied", ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());

        // An interrupted request answers with empty arrays, and counts as denied.
        MainActivity cancelled = home();
        cancelled.onRequestPermissionsResult(2, new String[0], new int[0]);
        assertNull(started(cancelled));
        assertEquals("Opps..Permission Denied", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void rateAndShareStartTheirIntentsWhenSomethingHandlesThem() throws Exception {
        // Registers handlers for https views and for plain-text sends, so that resolving both
        // intents finds something to start.
        handledBy(Intent.ACTION_VIEW, "https");
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("text/plain");
        handledBy(send);
        MainActivity home = home();

        home.findViewById(R.id.rate).performClick();
        Intent rate = started(home);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE, rate.getDataString());

        home.findViewById(R.id.iShare_App).performClick();
        Intent share = started(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is a fixed lead-in followed by the same store page the rate button
        // opens.
        assertEquals("Scary Call at 3am ** Install from this link : " + STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateAndShareToastWhenNothingHandlesThem() {
        MainActivity home = home();
        for (int id : new int[] {R.id.rate, R.id.iShare_App}) {
            // Resetting the toasts stops the second pass from passing on the toast left by the
            // first.
            ShadowToast.reset();
            home.findViewById(id).performClick();
            assertNull(started(home));
            assertEquals(NO_APP, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void moreAppsListsTheFilledRowsAndLinksToTheirPages() {
        MainActivity home = home();
        home.findViewById(R.id.more_app).performClick();
        MoreApps more = opened(home, MoreApps.class);
        // Only the first two rows are expected to show; rows three to ten stay gone.
        assertEquals(View.VISIBLE, more.adLayout1.getVisibility());
        assertEquals(View.VISIBLE, more.adLayout2.getVisibility());
        for (LinearLayout row : new LinearLayout[] {more.adLayout3, more.adLayout4, more.adLayout5, more.adLayout6,
                more.adLayout7, more.adLayout8, more.adLayout9, more.adLayout10}) {
            assertEquals(View.GONE, row.getVisibility());
        }

        more.installApp1Button.performClick();
        // No https handler is registered yet, so install falls back to the screen's own no-app
        // message.
        assertNull(started(more));
        assertEquals(more.NoAppMessage, ShadowToast.getTextOfLatestToast());

        handledBy(Intent.ACTION_VIEW, "https");
        more.installApp2Button.performClick();
        // Once a handler exists, the second row links to its developer page.
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper2", started(more).getDataString());

        more.backButton.performClick();
        // Back starts MainActivity explicitly, so the test checks for that intent and not only for
        // MoreApps finishing.
        assertEquals(MainActivity.class.getName(), started(more).getComponent().getClassName());
    }
}
