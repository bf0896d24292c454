package com.lantarel.reslibrary.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.lantarel.reslibrary.base.listener.ADListener;
import com.lantarel.reslibrary.base.listener.BannerListener;
import com.lantarel.reslibrary.base.listener.InterstitialListener;
import com.lantarel.reslibrary.base.listener.RewardVideoListener;
import com.lantarel.reslibrary.base.listener.SplashListener;
import com.lantarel.reslibrary.entity.ADInfo;

/**
 * Base of the channel managers. A channel overrides what it serves; the defaults do nothing. The
 * channel sets a ready flag when its ad has loaded; showing the ad clears it, so the next show
 * needs a new load.
 */
public abstract class ResManger {
    /**
     * The ads classes read these flags directly, so each reflects the channel's last ad of that
     * kind, shared by every caller.
     */
    public boolean isBannerReady;
    public boolean isInterstitialReady;
    public boolean isVideoReady;

    public void initApplication(Application application) {
    }

    public void init(Context context, ADListener listener) {
    }

    /**
     * The default never calls callBack, so a splash waiting on it would get no onTimeOut.
     */
    public void getSplash(Activity activity, ADInfo adInfo, String id, SplashListener callBack) {
    }

    public void initBanner(Context context, ADInfo adInfo, String id) {
    }

    public void loadBanner() {
    }

    public void setBannerListener(BannerListener bannerListener) {
    }

    public void initInstitial(Context context, String id) {
    }

    public void loadInterstitial() {
    }

    public void setInterstitialListener(InterstitialListener interstitialListener) {
    }

    /**
     * An override must clear the flag itself or call super; the tests check it is false right
     * after show.
     */
    public void showInterstitialAD() {
        isInterstitialReady = false;
    }

    public void initVideo(Context context, String id) {
    }

    public void loadRewardedVideoAd() {
    }

    public void setVideoListener(RewardVideoListener rewardVideoListener) {
    }

    /**
     * An override must clear the flag itself or call super; the tests check it is false right
     * after show.
     */
    public void showRewardVideoAD() {
        isVideoReady = false;
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }
}
