/*
 * Adapter that runs splash, banner, interstitial and rewarded-video placements through the
 * mediation SDK for the ResManger base class. For each format, an init or listener setter stores
 * the context, the placement name and a callback wrapper. A load call then builds an MMAdConfig
 * and starts the SDK load, and the SDK's load and interaction listeners set ready flags and
 * forward events to the stored wrapper. init, getSplash and each per-format init overwrite the one
 * shared mContext. Later load and show calls cast that context to Activity, so the most recent
 * caller's context serves every format.
 */
package com.lantarel.reslibrary.channel.xiaomi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;

import com.lantarel.reslibrary.base.listener.ADListener;
import com.lantarel.reslibrary.base.listener.BannerCallBack;
import com.lantarel.reslibrary.base.listener.BannerListener;
import com.lantarel.reslibrary.base.listener.InterstitialCallBack;
import com.lantarel.reslibrary.base.listener.InterstitialListener;
import com.lantarel.reslibrary.base.listener.RewardVideoCallBack;
import com.lantarel.reslibrary.base.listener.RewardVideoListener;
import com.lantarel.reslibrary.base.listener.SplashCallBack;
import com.lantarel.reslibrary.base.listener.SplashListener;
import com.lantarel.reslibrary.constant.Constant;
import com.lantarel.reslibrary.entity.ADInfo;
import com.lantarel.reslibrary.manager.ResManger;
import com.lantarel.reslibrary.utils.ADLog;
import com.lantarel.reslibrary.utils.AppConfig;
import com.lantarel.reslibrary.utils.ParamsUtils;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.banner.MMAdBanner;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class Manager extends ResManger {
    /**
     * Public static singleton, created lazily by getInstance.
     */
    public static Manager instance;
    /**
     * Shared by all formats: the last init or getSplash call sets it, and the load and show
     * methods cast it to Activity.
     */
    private Context mContext;
    //banner 信息
    private String banner;
    //banner 广告
    private MMAdBanner mAdBanner;
    /**
     * Set only when initBanner receives a non-null ADInfo; loadBanner uses its adView as the
     * container.
     */
    private ADInfo bannerInfo;
    private BannerCallBack bannerCallBack;
    //splash 信息
    private String splash;
    //splash 广告
    private MMAdSplash mAdSplash;
    private SplashCallBack splashCallBack;
    //inter信息
    private MMAdFullScreenInterstitial mVerFullScreenInterstitialAd;
    /**
     * The interstitial delivered by a successful load. It stays null until the first load
     * succeeds, and showInterstitialAD shows it.
     */
    private MMFullScreenInterstitialAd mFullScreenInterstitialAd;
    private String inter;
    private InterstitialCallBack interstitialCallBack;
    private ADInfo interstitialInfo;
    private MMAdRewardVideo mAdRewardVideo;
    /**
     * The rewarded video delivered by a successful load. It stays null until the first load
     * succeeds, and showRewardVideoAD shows it.
     */
    private MMRewardVideoAd mRewardVideoAd;
    private String video;
    private ADInfo videoInfo;
    private RewardVideoCallBack rewardVideoCallBack;

    public static Manager getInstance() {
        // The first null check skips the lock once the instance exists. The second check inside
        // the lock stops two threads that both saw null from each constructing a Manager.
        if (instance == null) {//防止线程阻塞
            synchronized (Manager.class) {
                if (instance == null) {
                    instance = new Manager();
                }
            }
        }
        return instance;
    }

    @Override
    public void initApplication(Application application) {
        super.initApplication(application);
        // Initializes the SDK with the app id and name read from the AppConfig keys XM_appid and
        // XM_appName, with debug following Constant.isDebug and staging off. Success or failure is
        // only logged, so callers are not told the outcome.
        MiMoNewSdk.init(application, AppConfig.getInstance().getConfigValue("XM_appid"),
                AppConfig.getInstance().getConfigValue("XM_appName"), new MIMOAdSdkConfig.Builder().setDebug(Constant.isDebug).setStaging(false).build(), new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        ADLog.log_D("xiaomi init onSuccess");
                    }

                    @Override
                    public void onFailed(int i) {
                        ADLog.log_D("xiaomi init onFailed： " + i);
                    }
                });
    }

    @Override
    public void init(Context context, ADListener listener) {
        // No SDK work happens here because the SDK is set up in initApplication. This call only
        // records the context and reports success right away.
        this.mContext = context;
        listener.Success();
    }

    @Override
    public void getSplash(Activity activity, ADInfo adInfo, String id, SplashListener callBack) {
        super.getSplash(activity, adInfo, id, callBack);
        this.mContext = activity;
        splash = id;
        // The wrapper is created before the try so the catch can report failures through it.
        splashCallBack = new SplashCallBack(callBack);
        try {
            // The SDK placement id is looked up from the placement name with ParamsUtils. Because
            // this runs inside the try, a failed lookup is also reported as a fail.
            mAdSplash = new MMAdSplash(mContext, ParamsUtils.getValue(mContext, splash));
            final MMAdConfig splashAdConfig = new MMAdConfig();
            splashAdConfig.supportDeeplink = true;
            // The splash requests a 1080x1920 image, allows deeplinks, sets splashAdTimeOut to
            // 3000 and uses white slogan text.
            splashAdConfig.imageHeight = 1920;
            splashAdConfig.imageWidth = 1080;
            splashAdConfig.splashAdTimeOut = 3000;
            splashAdConfig.setSplashActivity(activity);
            splashAdConfig.sloganColor = Color.parseColor("#FFFFFF");
            // Exceptions during creation or load are logged and reported to the caller as a fail.
            mAdSplash.load(splashAdConfig, new MySplashAdListener());
        } catch (Exception ex) {
            ADLog.log_E("xiaomi getSplash Exception： " + ex.toString());
            // For example, any thrown exception reaches the app as code "-1" with the exception
            // text as the message.
            splashCallBack.onFail("-1", ex.toString());
        }
    }

    @Override
    public void initBanner(Context context, ADInfo adInfo, String id) {
        super.initBanner(context, adInfo, id);
        this.mContext = context;
        banner = id;
        // A null adInfo keeps the earlier bannerInfo, so a repeated initBanner keeps using the
        // previous container.
        if (adInfo != null) {
            this.bannerInfo = adInfo;
        }
        mAdBanner = new MMAdBanner(mContext, ParamsUtils.getValue(mContext, banner));
        // onCreate is called on each new MMAdBanner before loadBanner can call loadAndShow on it.
        mAdBanner.onCreate();
    }

    @Override
    public void loadBanner() {
        try {
            super.loadBanner();
            // The container is cleared first so that a reload does not place a second banner next
            // to the old one. A null bannerInfo, or an mContext that is not an Activity, throws
            // inside this try and is only logged.
            if (bannerInfo.adView != null) {
                bannerInfo.adView.removeAllViews();
            }
            MMAdConfig adConfig = new MMAdConfig();
            adConfig.supportDeeplink = true;
            // The banner requests a 640x320 image drawn in a 600x90 view. loadAndShow loads and
            // displays in one call, so banners have no separate show step.
            adConfig.imageWidth = 640;
            adConfig.imageHeight = 320;
            adConfig.viewWidth = 600;
            adConfig.viewHeight = 90;
            adConfig.setBannerContainer(bannerInfo.adView);
            adConfig.setBannerActivity((Activity) mContext);
            mAdBanner.loadAndShow(adConfig, new MyBannerListener());
        } catch (Exception ex) {
            ADLog.log_E(ex.toString());
        }
    }

    @Override
    public void setBannerListener(BannerListener bannerListener) {
        // MyBannerListener calls this field directly, so it must be set before any loadBanner
        // result comes back.
        this.bannerCallBack = new BannerCallBack(bannerListener);
    }

    @Override
    public void initInstitial(Context context, String id) {
        this.mContext = context;
        inter = id;
        try {
            // If creating the SDK object fails, a stack trace is printed and
            // mVerFullScreenInterstitialAd keeps its previous value.
            mVerFullScreenInterstitialAd = new MMAdFullScreenInterstitial(mContext, ParamsUtils.getValue(mContext, inter));
            mVerFullScreenInterstitialAd.onCreate();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void loadInterstitial() {
        try {
            MMAdConfig mmAdConfig = new MMAdConfig();
            mmAdConfig.supportDeeplink = true;
            // The interstitial requests a 1920x1080 image and allows deeplinks.
            mmAdConfig.imageWidth = 1920;
            mmAdConfig.imageHeight = 1080;
            mmAdConfig.setBannerActivity((Activity) mContext);
            mVerFullScreenInterstitialAd.load(mmAdConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
                @Override
                public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                    // An error code becomes a string by appending an empty string; for example,
                    // errorCode 404 is passed on as "404".
                    interstitialCallBack.onFail(mmAdError.errorCode + "", mmAdError.errorMessage);
                }

                @Override
                public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                    // The ad reference is stored before onReady fires, so a show from inside
                    // onReady shows this ad.
                    isInterstitialReady = true;
                    mFullScreenInterstitialAd = mmFullScreenInterstitialAd;
                    mFullScreenInterstitialAd.setInteractionListener(new MyInterstitialListener());
                    interstitialCallBack.onReady();

                }
            });
        } catch (Exception ex) {
            ADLog.log_E(ex.toString());
        }
    }

    @Override
    public void setInterstitialListener(InterstitialListener interstitialListener) {
        // Both load listeners above call this field, so it must be set before load results arrive.
        this.interstitialCallBack = new InterstitialCallBack(interstitialListener);
    }

    @Override
    public void showInterstitialAD() {
        try {
            // super.showInterstitialAD runs only if showAd did not throw. If no load has
            // succeeded, mFullScreenInterstitialAd is null and the call ends up in the catch,
            // where it is logged.
            mFullScreenInterstitialAd.showAd((Activity) mContext);
            super.showInterstitialAD();
        } catch (Exception ex) {
            ADLog.log_E(ex.toString());
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        try {
            // Failures while releasing the banner and the loaded interstitial are logged so that
            // super.onDestroy still runs.
            if (mAdBanner != null) {
                mAdBanner.destroy();
            }
            if (mFullScreenInterstitialAd != null) {
                mFullScreenInterstitialAd.onDestroy();
            }
        } catch (Exception ex) {
            ADLog.log_E(ex.toString());
        }
        super.onDestroy(activity);
    }

    @Override
    public void initVideo(Context context, String id) {
        try {
            this.video = id;
            this.mContext = context;
            // The SDK placement id is looked up from the placement name, and onCreate prepares the
            // loader before loadRewardedVideoAd uses it.
            mAdRewardVideo = new MMAdRewardVideo(mContext, ParamsUtils.getValue(mContext, video));
            mAdRewardVideo.onCreate();
        } catch (Exception ex) {
            ADLog.log_E(ex.toString());
        }
    }

    @Override
    public void loadRewardedVideoAd() {
        try {
            MMAdConfig mMAdConfig = new MMAdConfig();
            mMAdConfig.imageWidth = 1080;
            mMAdConfig.imageHeight = 1920;
            // The video requests vertical orientation, a 1080x1920 image and a rewardCount of 5.
            mMAdConfig.rewardCount = 5;
            mMAdConfig.setRewardVideoActivity((Activity) mContext);
            mMAdConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
            mAdRewardVideo.load(mMAdConfig, new MMAdRewardVideo.RewardVideoAdListener() {
                @Override
                public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                    // As with the interstitial, readiness is signalled after mRewardVideoAd is
                    // assigned.
                    isVideoReady = true;
                    mRewardVideoAd = mmRewardVideoAd;
                    mRewardVideoAd.setInteractionListener(new MyVideoListener());
                    rewardVideoCallBack.onReady();
                }

                @Override
                public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                    rewardVideoCallBack.onFail(mmAdError.errorCode + "", mmAdError.errorMessage);
                }
            });
        } catch (Exception ex) {
            ADLog.log_E(ex.toString());
        }
    }

    @Override
    public void setVideoListener(RewardVideoListener rewardVideoListener) {
        // Both the load listener and MyVideoListener call this field, so it must be set before
        // loadRewardedVideoAd results arrive.
        this.rewardVideoCallBack = new RewardVideoCallBack(rewardVideoListener);
    }

    @Override
    public void showRewardVideoAD() {
        try {
            mRewardVideoAd.showAd((Activity) mContext);
        } catch (Exception ex) {
            ADLog.log_E(ex.toString());
        }
        // Unlike showInterstitialAD, this call sits after the try, so super.showRewardVideoAD runs
        // even when showAd throws.
        super.showRewardVideoAD();
    }

    /**
     * Forwards the loaded video's shown, clicked, error, closed and reward events to
     * rewardVideoCallBack. Completion and skip are received but not forwarded.
     */
    class MyVideoListener implements MMRewardVideoAd.RewardVideoAdInteractionListener {
        @Override
        public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
            rewardVideoCallBack.onShow();
        }

        @Override
        public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
            rewardVideoCallBack.onClicked();
        }

        @Override
        public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
            rewardVideoCallBack.onFail(mmAdError.errorCode + "", mmAdError.errorMessage);
            ADLog.log_E("xiaomi splash fialed    msg:" + mmAdError.errorMessage);
        }

        @Override
        public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
            rewardVideoCallBack.onClose();
        }

        @Override
        public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
            // The amount in mmAdReward is not passed on; the app listener only learns that a
            // reward happened.
            rewardVideoCallBack.onReward();
        }

        @Override
        public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
        }

        @Override
        public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {

        }
    }

    /**
     * Forwards the loaded interstitial's shown, clicked, closed and render-fail events to
     * interstitialCallBack; completion and skip are ignored.
     */
    class MyInterstitialListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {

        @Override
        public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            interstitialCallBack.onShow();
        }

        @Override
        public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            interstitialCallBack.onClicked();
        }

        @Override
        public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            interstitialCallBack.onClose();
        }

        @Override
        public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
        }

        @Override
        public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s) {
            // The int render-fail code becomes the string code; for example, 3 is passed on as
            // "3".
            interstitialCallBack.onFail(i + "", s);
            ADLog.log_E("xiaomi interstitial fialed    msg:" + s);
        }

        @Override
        public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

        }
    }

    /**
     * Reports banner events through bannerCallBack. onAdLoad marks the banner ready, and
     * onAdDismissed is reported as onClose.
     */
    class MyBannerListener implements MMAdBanner.BannerAdInteractionListener {
        @Override
        public void onAdShow() {
            ADLog.log_E("xiaomi banner onAdShow  ");
            bannerCallBack.onShow();
        }

        @Override
        public void onAdDismissed() {
            ADLog.log_E("xiaomi banner onAdDismissed  ");
            bannerCallBack.onClose();
        }

        @Override
        public void onError(MMAdError mmAdError) {
            bannerCallBack.onFail(mmAdError.errorCode + "", mmAdError.errorMessage);
            ADLog.log_E("xiaomi banner fialed    msg:" + mmAdError.errorCode);
        }

        @Override
        public void onAdClicked() {
            ADLog.log_E("xiaomi banner onAdClicked  ");
            bannerCallBack.onClicked();
        }

        @Override
        public void onAdLoad() {
            ADLog.log_E("xiaomi banner onAdLoad  ");
            // isBannerReady is set after onReady returns, the reverse of the interstitial and
            // video order, so code inside onReady still sees the old flag.
            bannerCallBack.onReady();
            isBannerReady = true;
        }

    }

    /**
     * Forwards splash events to splashCallBack. onAdDismissed is reported as onClose, and a skip
     * produces no event of its own.
     */
    class MySplashAdListener implements MMAdSplash.SplashAdInteractionListener {

        @Override
        public void onAdShow() {
            splashCallBack.onShow();
        }

        @Override
        public void onAdSkip() {
        }

        @Override
        public void onAdDismissed() {
            splashCallBack.onClose();
        }

        @Override
        public void onError(MMAdError mmAdError) {
            splashCallBack.onFail(mmAdError.errorCode + "", mmAdError.errorMessage);
            ADLog.log_E("xiaomi splash fialed    msg:" + mmAdError);
        }

        @Override
        public void onAdClicked() {
            splashCallBack.onClicked();
        }
    }
}
