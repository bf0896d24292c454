// Stand-in for the Xiaomi mediation SDK (an ad service, not rebuilt here): only what the adapters
// call, showing solid-coloured placeholders with no network. See README.md.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

/** What one load asks for; the stand-in reads the banner container, view size and splash time-out. */
public class MMAdConfig {
    public enum Orientation {
        ORIENTATION_VERTICAL
    }

    public boolean supportDeeplink;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public int splashAdTimeOut;
    public int sloganColor;
    public int rewardCount;
    public Orientation videoOrientation;
    public ViewGroup bannerContainer;

    // The stand-in needs no activity here: a banner is drawn in its container's context, and a
    // full-screen ad over the activity given to showAd.
    public void setSplashActivity(Activity activity) {
    }

    public void setBannerActivity(Activity activity) {
    }

    public void setRewardVideoActivity(Activity activity) {
    }

    public void setBannerContainer(ViewGroup container) {
        this.bannerContainer = container;
    }
}
