/*
 * Screen that shows a banner ad in a layout container. onCreate builds an ADInfo that points at
 * the container, wraps it in a BannerAD for the placement name "Banner", and attaches a listener
 * that only logs events. The banner is loaded when the button is pressed. Pause, resume and
 * destroy are forwarded to ResADManager so the ad library can follow this screen's lifecycle.
 */
package com.lantarel.adsystem.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.lantarel.reslibrary.ads.BannerAD;
import com.lantarel.reslibrary.base.listener.BannerListener;
import com.lantarel.reslibrary.entity.ADInfo;
import com.lantarel.reslibrary.entity.ADType;
import com.lantarel.reslibrary.manager.ResADManager;
import com.lantarel.reslibrary.utils.ADLog;

public class BannerActivity extends Activity {

    private BannerAD banner;

    public FrameLayout bannerLayout;
    private Button show_banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layouts and views are looked up by name with getIdentifier instead of through generated
        // R fields; a name that does not exist yields id 0.
        setContentView(getResources().getIdentifier("activity_banner", "layout", getPackageName()));
        bannerLayout = findViewById(getResources().getIdentifier("bannerLayout", "id", getPackageName()));
        show_banner = findViewById(getResources().getIdentifier("show_banner", "id", getPackageName()));
        // ADInfo must be filled in before the BannerAD is built, because the container and the
        // height reach the banner through this object.
        ADInfo adInfo = new ADInfo();
        adInfo.adType = ADType.BANNER;
        adInfo.adView = bannerLayout;
        adInfo.adHeigth = 100;
        banner = new BannerAD(BannerActivity.this, adInfo, "Banner");
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onReady() {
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
        show_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                banner.load();
                // Disabling the button after the first press means load runs at most once for each
                // activity instance.
                show_banner.setEnabled(false);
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
