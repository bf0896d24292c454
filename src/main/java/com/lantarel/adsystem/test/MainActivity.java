/*
 * Shows the activity_main layout and makes each of its three buttons, found by resource name at
 * run time, start the banner, interstitial or video screen.
 */
package com.lantarel.adsystem.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resources are looked up by name, as in the other screens.
        setContentView(getResources().getIdentifier("activity_main", "layout", getPackageName()));
        opens("open_banner", BannerActivity.class);
        opens("open_interstitial", InterstitialActivity.class);
        opens("open_video", VideoActivity.class);
    }

    /**
     * Finds the button by its id name; each click builds a new Intent for the given activity
     * class.
     */
    private void opens(String button, Class<? extends Activity> screen) {
        findViewById(getResources().getIdentifier(button, "id", getPackageName()))
                .setOnClickListener(v -> startActivity(new Intent(MainActivity.this, screen)));
    }
}
