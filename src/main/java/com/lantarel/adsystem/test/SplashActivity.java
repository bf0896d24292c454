/*
 * Launch screen that shows a splash ad inside splash_view and then moves on to MainActivity.
 * onCreate passes an ADInfo holding the view to SplashAD.getSplashAD together with a listener.
 * Both onTimeOut and onClose start MainActivity and finish this activity, while onFail, onClicked,
 * onShow and onReady only log. While the splash view is visible, the back key is consumed.
 */
package com.lantarel.adsystem.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.lantarel.reslibrary.ads.SplashAD;
import com.lantarel.reslibrary.base.listener.SplashListener;
import com.lantarel.reslibrary.entity.ADInfo;
import com.lantarel.reslibrary.manager.ResADManager;
import com.lantarel.reslibrary.utils.ADLog;

public class SplashActivity extends Activity {

    public FrameLayout splashView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResources().getIdentifier("activity_splash", "layout", getPackageName()));
        splashView = findViewById(getResources().getIdentifier("splash_view", "id", getPackageName()));
        ADInfo adInfo = new ADInfo();
        adInfo.setAdView(splashView);
        // The activity argument is null both here and in getSplashAD; the container reaches the ad
        // only through adInfo.
        SplashAD splashAD = new SplashAD(null, "Splash");
        splashAD.getSplashAD(null, adInfo, new SplashListener() {
            @Override
            public void onTimeOut() {
                // Finishing after startActivity removes the splash from the back stack, so
                // pressing back in MainActivity does not return here.
                Intent intent = new Intent();
                intent.setClass(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
                // A failure is only logged; leaving this screen depends on onTimeOut or onClose.
                ADLog.log_D("SplashAD onFail: " + msg);
            }

            @Override
            public void onClicked() {
                ADLog.log_D("SplashAD onClicked");

            }

            @Override
            public void onShow() {
                ADLog.log_D("SplashAD onShow");
            }

            @Override
            public void onClose() {
                ADLog.log_D("SplashAD onClose");
                Intent intent = new Intent();
                intent.setClass(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onReady() {
                ADLog.log_D("SplashAD onReady");
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Swallow the back key while the splash view is showing
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && splashView.getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Here super.onDestroy runs before ResADManager.onDestory, the reverse of the other
            // screens, and any exception from either call is discarded.
            super.onDestroy();
            ResADManager.onDestory(this);
        } catch (Exception ex) {

        }
    }
}
