/*
 * Screen for an interstitial ad. onCreate creates and initializes an InterstitialAD for the
 * placement "Interstitial", sets its listener and starts loading. The show button stays disabled
 * until the listener's onReady enables it. A press shows the ad only while isReady reports true.
 * Lifecycle calls are forwarded to ResADManager.
 */
package com.lantarel.adsystem.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.lantarel.reslibrary.ads.InterstitialAD;
import com.lantarel.reslibrary.base.listener.InterstitialListener;
import com.lantarel.reslibrary.manager.ResADManager;
import com.lantarel.reslibrary.utils.ADLog;

public class InterstitialActivity extends Activity {

    private Button show_interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResources().getIdentifier("activity_interstitial", "layout", getPackageName()));
        show_interstitial = findViewById(getResources().getIdentifier("show_interstitial", "id", getPackageName()));
        InterstitialAD interstitial = new InterstitialAD(InterstitialActivity.this, "Interstitial");
        interstitial.init();
        // The listener is set before load is called, so it is already in place when the load
        // result is reported.
        interstitial.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onReady() {
                show_interstitial.setEnabled(true);
                ADLog.log_D("onReady ");
            }

            @Override
            public void onFail(String code, String msg) {
                ADLog.log_D("onFail： code: " + code + "   msg:" + msg);
            }

            @Override
            public void onClicked() {
                ADLog.log_D("onClicked");
            }

            @Override
            public void onShow() {
                ADLog.log_D("onShow");
            }

            @Override
            public void onClose() {
                ADLog.log_D("onClose");
            }
        });
        interstitial.load();
        // The button is disabled right after loading starts, and onReady is the only place in this
        // screen that enables it.
        show_interstitial.setEnabled(false);
        show_interstitial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Readiness is checked again at the moment of the press rather than relying on the
                // button state alone.
                if (interstitial.isReady()) {
                    interstitial.show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        ResADManager.onDestory(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        ResADManager.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        ResADManager.onPause(this);
        super.onPause();
    }
}
