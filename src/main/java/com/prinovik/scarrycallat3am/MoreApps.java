/*
 * Lists up to ten other apps, each with an install button and an ad row, and sends the user to a
 * store page for the chosen one. onCreate first wires the ten buttons to this activity's own
 * onClick. It then hides every row whose package-name string resource is empty and binds the back
 * button to a separate listener. onClick matches the clicked view id to its slot and builds an
 * ACTION_VIEW intent from devPage plus that slot's package name. It starts the intent only if
 * canHandleIntent finds an activity for it, and otherwise shows NoAppMessage.
 */
package com.prinovik.scarrycallat3am;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.callui.MoreAppsMainActivityListener;

import java.util.List;

/**
 * Class to redirect you to other apps
 */
public class MoreApps extends AppCompatActivity implements View.OnClickListener {

    /**
     * Slot n's button pairs with R.id.install_appn and with the string resource
     * package_name_app_n; keep these numbers in step when adding or removing slots.
     */
    public ImageView installApp1Button, installApp2Button, installApp3Button, installApp4Button, installApp5Button, installApp6Button, installApp7Button, installApp8Button, installApp9Button, installApp10Button;
    public ImageView backButton;
    /**
     * Holds the intent built by the most recent click; each click overwrites it.
     */
    public Intent intent;

    /**
     * Prefix onto which a slot's package-name resource is appended to form the page URI.
     */
    public String devPage = "https://play.google.com/store/apps/developer?id=";

    /**
     * Shown as a short toast when no installed activity can open the page.
     */
    public String NoAppMessage = "There is no app available for this task";
    /**
     * Row layouts Layout_ads1 to Layout_ads10, assigned in setupAdLayouts; each index matches the
     * package_name_app resource with the same number.
     */
    public LinearLayout adLayout1;
    public LinearLayout adLayout2;
    public LinearLayout adLayout3;
    public LinearLayout adLayout4;
    public LinearLayout adLayout5;
    public LinearLayout adLayout6;
    public LinearLayout adLayout7;
    public LinearLayout adLayout8;
    public LinearLayout adLayout9;
    public LinearLayout adLayout10;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_apps_activity);

        // The order of these two calls does not matter in the shown code: one only binds buttons,
        // the other only changes row visibility.
        initInstallButtons();
        setupAdLayouts();

        backButton = (ImageView) findViewById(R.id.back_to_home);
        // Back navigation goes through its own listener object rather than onClick, so onClick's
        // switch only has to cover the install ids.
        backButton.setOnClickListener(new MoreAppsMainActivityListener(this));
    }


    /**
     * A row is hidden only when its package string is empty; a non-empty value leaves the layout's
     * own visibility untouched. Example: if package_name_app_4 resolves to an empty string,
     * Layout_ads4 becomes GONE while the other nine keep their state.
     */
    public void setupAdLayouts() {
        adLayout1 = (LinearLayout) findViewById(R.id.Layout_ads1);

        // appPackage is reused for every slot and reloaded from the next resource before each
        // check.
        String appPackage = getString(R.string.package_name_app_1);
        if (appPackage.isEmpty()) {
            adLayout1.setVisibility(View.GONE);
        }

        adLayout2 = (LinearLayout) findViewById(R.id.Layout_ads2);
        appPackage = getString(R.string.package_name_app_2);
        if (appPackage.isEmpty()) {
            adLayout2.setVisibility(View.GONE);
        }

        adLayout3 = (LinearLayout) findViewById(R.id.Layout_ads3);
        appPackage = getString(R.string.package_name_app_3);
        if (appPackage.isEmpty()) {
            adLayout3.setVisibility(View.GONE);
        }

        adLayout4 = (LinearLayout) findViewById(R.id.Layout_ads4);
        appPackage = getString(R.string.package_name_app_4);
        if (appPackage.isEmpty()) {
            adLayout4.setVisibility(View.GONE);
        }

        adLayout5 = (LinearLayout) findViewById(R.id.Layout_ads5);
        appPackage = getString(R.string.package_name_app_5);
        if (appPackage.isEmpty()) {
            adLayout5.setVisibility(View.GONE);
        }

        adLayout6 = (LinearLayout) findViewById(R.id.Layout_ads6);
        appPackage = getString(R.string.package_name_app_6);
        if (appPackage.isEmpty()) {
            adLayout6.setVisibility(View.GONE);
        }

        adLayout7 = (LinearLayout) findViewById(R.id.Layout_ads7);
        appPackage = getString(R.string.package_name_app_7);
        if (appPackage.isEmpty()) {
            adLayout7.setVisibility(View.GONE);
        }

        adLayout8 = (LinearLayout) findViewById(R.id.Layout_ads8);
        appPackage = getString(R.string.package_name_app_8);
        if (appPackage.isEmpty()) {
            adLayout8.setVisibility(View.GONE);
        }

        adLayout9 = (LinearLayout) findViewById(R.id.Layout_ads9);
        appPackage = getString(R.string.package_name_app_9);
        if (appPackage.isEmpty()) {
            adLayout9.setVisibility(View.GONE);
        }

        adLayout10 = (LinearLayout) findViewById(R.id.Layout_ads10);
        appPackage = getString(R.string.package_name_app_10);
        if (appPackage.isEmpty()) {
            adLayout10.setVisibility(View.GONE);
        }

    }


    /**
     * Every button uses this activity as its listener, so one onClick dispatches all ten by view
     * id.
     */
    public void initInstallButtons() {
        //Bind install buttons
        installApp1Button = (ImageView) findViewById(R.id.install_app1);
        installApp2Button = (ImageView) findViewById(R.id.install_app2);
        installApp3Button = (ImageView) findViewById(R.id.install_app3);

        installApp4Button = (ImageView) findViewById(R.id.install_app4);
        installApp5Button = (ImageView) findViewById(R.id.install_app5);
        installApp6Button = (ImageView) findViewById(R.id.install_app6);

        installApp7Button = (ImageView) findViewById(R.id.install_app7);
        installApp8Button = (ImageView) findViewById(R.id.install_app8);
        installApp9Button = (ImageView) findViewById(R.id.install_app9);

        installApp10Button = (ImageView) findViewById(R.id.install_app10);


        //Register Listeners
        installApp1Button.setOnClickListener(this);
        installApp2Button.setOnClickListener(this);
        installApp3Button.setOnClickListener(this);

        installApp4Button.setOnClickListener(this);
        installApp5Button.setOnClickListener(this);
        installApp6Button.setOnClickListener(this);

        installApp7Button.setOnClickListener(this);
        installApp8Button.setOnClickListener(this);
        installApp9Button.setOnClickListener(this);
        installApp10Button.setOnClickListener(this);
    }

    /**
     * Move to application pages
     *
     */
    @Override
    public void onClick(View view) {

        // Ids not listed below fall through the switch and do nothing.
        switch (view.getId()) {

            case R.id.install_app1:
                // Open page to install other app
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(devPage + getString(R.string.package_name_app_1)));
                // Resolving first keeps startActivity from being called on an intent nothing can
                // handle, which would throw ActivityNotFoundException; the toast below is the
                // fallback.
                if (canHandleIntent(intent)) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), NoAppMessage, Toast.LENGTH_SHORT).show();
                }
                break;

            // Slots 2 to 10 repeat slot 1 exactly and differ only in the package resource read for
            // the URI.
            case R.id.install_app2:
                // Example: with a slot-2 package value p, the URI is devPage followed directly by
                // p, with no separator added.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(devPage + getString(R.string.package_name_app_2)));
                if (canHandleIntent(intent)) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), NoAppMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.install_app3:
                // The package resource is read when the button is tapped, not cached from
                // setupAdLayouts.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(devPage + getString(R.string.package_name_app_3)));
                if (canHandleIntent(intent)) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), NoAppMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.install_app4:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(devPage + getString(R.string.package_name_app_4)));
                if (canHandleIntent(intent)) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), NoAppMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.install_app5:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(devPage + getString(R.string.package_name_app_5)));
                if (canHandleIntent(intent)) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), NoAppMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.install_app6:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(devPage + getString(R.string.package_name_app_6)));
                if (canHandleIntent(intent)) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), NoAppMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.install_app7:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(devPage + getString(R.string.package_name_app_7)));
                if (canHandleIntent(intent)) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), NoAppMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.install_app8:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(devPage + getString(R.string.package_name_app_8)));
                if (canHandleIntent(intent)) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), NoAppMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.install_app9:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(devPage + getString(R.string.package_name_app_9)));
                if (canHandleIntent(intent)) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), NoAppMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.install_app10:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(devPage + getString(R.string.package_name_app_10)));
                if (canHandleIntent(intent)) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), NoAppMessage, Toast.LENGTH_SHORT).show();
                }
                // Each case ends in break, so one click opens at most one page.
                break;
        }
    }

    /**
     * Same test as MainActivity.canHandleIntent: it queries activities matching the intent with
     * MATCH_DEFAULT_ONLY and returns true when the list is non-empty.
     */
    public boolean canHandleIntent(Intent intent) {
        PackageManager mgr = getPackageManager();
        List<ResolveInfo> list =
                mgr.queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        return (list.size() > 0);
    }
}
