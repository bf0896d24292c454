/*
 * Turns on the ad library's debug mode, then initializes ResADManager with the application and an
 * app key.
 */
package com.lantarel.adsystem.test;

import android.app.Application;

import com.lantarel.reslibrary.manager.ResADManager;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ResADManager.setDebug(true);
        ResADManager.initApplication(this,"YOUR_APP_KEY");
    }
}
