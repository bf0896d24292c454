/*
 * Connects the Xiaomi mediation SDK to the ResManger interface, so that splash, banner,
 * full-screen interstitial and reward video ads can be requested through one shared instance.
 * initApplication starts the SDK with app values read from AppConfig. The init methods then build
 * the SDK ad objects, which the load and show methods use later, so each init method must run
 * before its load. Results come back through the inner listener classes into the CallBack wrappers
 * made by the set listener methods. Loaded ad objects and ready flags are kept in fields that load
 * and show share.
 */
package com.welmetor.glinklibrary.adchannel.xiaomi;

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
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class XiaoMiADManager extends ResManger {
    /**
     * Created lazily by getInstance; it is public, so other code can read or replace it directly.
     */
    public static XiaoMiADManager instance;

    /**
     * Channel ID for the splash ad; ParamsUtils.getValue turns it into the ID passed to the SDK
     * constructor. The banner, inter and video fields below work the same way for their formats.
     */
    private String splash;
    private SplashCallBack splashCallBack;



    private String banner;
    private BannerCallBack bannerCallBack;
    /**
     * Holds the container view for the banner across calls; it is replaced only when initBanner
     * gets a non-null ADInfo.
     */
    private ADInfo bannerInfo;

    private String inter;
    private InterstitialCallBack interstitialCallBack;
    private ADInfo interstitialInfo;

    private String video;
    private RewardVideoCallBack rewardVideoCallBack;
    private ADInfo videoInfo;

    private MMAdSplash mAdSplash;
    private MMAdBanner mAdBanner;
    private MMAdRewardVideo mAdRewardVideo;
    private MMRewardVideoAd mRewardVideoAd;

    private MMAdFullScreenInterstitial mVerFullScreenInterstitialAd;
    private MMFullScreenInterstitialAd mFullScreenInterstitialAd;

    /**
     * Each of getSplash, init, initBanner, initInstitial and initVideo overwrites this field. The
     * load and show methods cast it to Activity, so the context passed last decides the host
     * Activity, and passing a plain Context makes those casts throw inside their try blocks.
     */
    private Context mContext;

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that race on the first call from both building an instance.
     */
    public static XiaoMiADManager getInstance() {
        if (instance == null) {
            synchronized (XiaoMiADManager.class) {
                if (instance == null) {
                    instance = new XiaoMiADManager();
                }
            }
        }
        return instance;
    }



    @Override
    public void getSplash(Activity activity, ADInfo adInfo, String channelID, SplashListener listener){
        super.getSplash(activity,adInfo,channelID,listener);
        this.mContext = activity;
        this.splash = channelID;
        // A new wrapper is made on every call, before the try block, so the catch below can always
        // report the failure to this request's listener.
        splashCallBack = new SplashCallBack(listener);
        try {
            // Creating the splash object, configuring it or starting the load can throw. The
            // exception is logged and splashCallBack gets onFail.
            mAdSplash = new MMAdSplash(mContext, ParamsUtils.getValue(mContext, splash));
            MMAdConfig mAdConfig = new MMAdConfig();
            mAdConfig.supportDeeplink = true;
            // The image size and the timeout are handed to the SDK unchanged. Here the image size
            // is portrait (1080 wide by 1920 high).
            mAdConfig.imageHeight = 1920;
            mAdConfig.imageWidth = 1080;
            mAdConfig.splashAdTimeOut = 3000;
            mAdConfig.setSplashActivity(activity);
            mAdConfig.sloganColor = Color.parseColor("#FFFFFF");
            mAdSplash.load(mAdConfig, new MySplashAdListener());
        }catch (Exception e){

            ADLog.log_E("xiaomi getSplash Exception： "+e.toString());
            splashCallBack.onFail("-1", e.toString());
        }
    }


    @Override
    public void init(Context context, ADListener channelListener) {
        // Only stores the context and reports success at once; the SDK itself is started in
        // initApplication.
        this.mContext = context;
        channelListener.Success();
    }

    @Override
    public void initApplication(Application application) {
        super.initApplication(application);
        // The app ID and app name come from the AppConfig keys XM_appid and XM_appName.
        // Constant.isDebug drives both the debug and the staging switch, so they are always on or
        // off together.
        MiMoNewSdk.init(application, AppConfig.getInstance().getConfigValue("XM_appid"), AppConfig.getInstance().getConfigValue("XM_appName"), new MIMOAdSdkConfig.Builder()
                .setDebug(Constant.isDebug)
                .setStaging(Constant.isDebug).build());
    }

    @Override
    public void initBanner(Context activity, ADInfo adInfo, String channelID) {
        super.initBanner(activity, adInfo,channelID);
        this.mContext = activity;
        this.banner = channelID;
        // A null adInfo keeps the container from an earlier call instead of clearing it.
        if (adInfo != null) {
            this.bannerInfo = adInfo;
        }
        mAdBanner = new MMAdBanner(mContext, ParamsUtils.getValue(mContext, banner));
        // onCreate is called right after construction, so the banner object is ready before
        // loadBanner calls loadAndShow.
        mAdBanner.onCreate();
    }

    @Override
    public void initInstitial(Context context, String channelID) {
        this.mContext = context;
        this.inter = channelID;
        try{
            mVerFullScreenInterstitialAd = new MMAdFullScreenInterstitial(mContext, ParamsUtils.getValue(mContext, inter));
            mVerFullScreenInterstitialAd.onCreate();
        }catch (Exception e){
            // On failure the exception is only printed. mVerFullScreenInterstitialAd keeps its
            // earlier value, or stays null, and loadInterstitial then logs the exception it
            // throws.
            e.printStackTrace();
        }

    }

    @Override
    public void initVideo(Context activity, String channelID) {
        try {
            this.video = channelID;
            this.mContext = activity;
            mAdRewardVideo = new MMAdRewardVideo(mContext, ParamsUtils.getValue(mContext, video));
            mAdRewardVideo.onCreate();
        }catch (Exception e){
            ADLog.log_E(e.toString());
        }

    }

    @Override
    public void setVideoListener(RewardVideoListener listener) {
        // Must be set before loadRewardedVideoAd, because the load callbacks call
        // rewardVideoCallBack directly.
        rewardVideoCallBack = new RewardVideoCallBack(listener);
    }


    @Override
    public void loadBanner() {
        try {
            super.loadBanner();
            // initBanner must have stored an ADInfo first; otherwise this line throws, the
            // exception is logged and no banner loads. Removing old child views lets each load
            // show exactly one banner in the container.
            if (null != bannerInfo.adView) {
                bannerInfo.adView.removeAllViews();
            }
            MMAdConfig adConfig = new MMAdConfig();
            adConfig.supportDeeplink = true;
            adConfig.imageWidth = 640;
            adConfig.imageHeight = 320;
            // The view size is 600 by 90, while the requested image is 640 by 320. Both are only
            // passed to the SDK.
            adConfig.viewWidth = 600;
            adConfig.viewHeight = 90;
            adConfig.setBannerContainer(bannerInfo.adView);
            adConfig.setBannerActivity((Activity) mContext);
            // Loading and showing happen in one SDK call, so the banner has no separate show step.
            // isBannerReady is set later, in MyBannerListener.onAdLoad.
            mAdBanner.loadAndShow(adConfig, new MyBannerListener());
        }catch (Exception e){
            ADLog.log_E(e.toString());
        }

    }

    @Override
    public void loadInterstitial() {
        try {
            MMAdConfig adConfig = new MMAdConfig();
            adConfig.supportDeeplink = true;
            // The image size here is landscape (1920 wide by 1080 high), the reverse of the splash
            // and reward video configs.
            adConfig.imageWidth = 1920;
            adConfig.imageHeight = 1080;
            adConfig.setBannerActivity((Activity) mContext);
            // Load errors reach the interstitial listener as onFail; isInterstitialReady stays as
            // it was.
            mVerFullScreenInterstitialAd.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
                        @Override
                        public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                            // setInterstitialListener must have run before the load, since this
                            // callback uses interstitialCallBack without checking it.
                            interstitialCallBack.onFail(mmAdError.errorCode+"",mmAdError.errorMessage);
                        }

                        @Override
                        public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                            // The flag and the ad field are set before the listener is told the
                            // ad is ready, so a show from onReady uses this ad.
                            isInterstitialReady = true;
                            mFullScreenInterstitialAd = mmFullScreenInterstitialAd;
                            mFullScreenInterstitialAd.setInteractionListener(new MyInterstitialListener());
                            interstitialCallBack.onReady();

                        }
                    });
        }catch (Exception e){
            ADLog.log_E(e.toString());
        }


    }

    @Override
    public void loadRewardedVideoAd() {
        try{
            MMAdConfig adConfig = new MMAdConfig();
            adConfig.imageWidth = 1080;
            adConfig.imageHeight = 1920;
            // Five is passed to the SDK as the reward count; this class does not read it again.
            adConfig.rewardCount = 5;
            adConfig.setRewardVideoActivity((Activity) mContext);
            adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL; // 激励视频的方向
            mAdRewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {


                @Override
                public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                    rewardVideoCallBack.onFail(mmAdError.errorCode+"",mmAdError.errorMessage);
                }

                @Override
                public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                    // As with the interstitial, the listener is notified after mRewardVideoAd is
                    // stored.
                    isVideoReady = true;
                    mRewardVideoAd = mmRewardVideoAd;
                    mRewardVideoAd.setInteractionListener(new MyVideoListener());
                    rewardVideoCallBack.onReady();
                }

            } );
        } catch (Exception e) {
            //SDK 加载奖励视频发生异常，请检查是否正确初始化 SDK.错误原因： e
            ADLog.log_E(e.toString());
        }

    }

    @Override
    public void onDestroy(Activity activity) {
        try {
            // Only the banner and the loaded interstitial are released here, each only if it
            // exists. The superclass cleanup still runs after any exception, because the catch
            // only logs it.
            if(mAdBanner != null)
                mAdBanner.destroy();
            if(mFullScreenInterstitialAd != null)
                mFullScreenInterstitialAd.onDestroy();
        }catch (Exception e){
            ADLog.log_E(e.toString());
        }

        super.onDestroy(activity);
    }

    @Override
    public void setBannerListener(BannerListener listener) {
        bannerCallBack = new BannerCallBack(listener);
    }

    @Override
    public void setInterstitialListener(InterstitialListener listener) {
        interstitialCallBack = new InterstitialCallBack(listener);
    }

    @Override
    public void showInterstitialAD() {
        try {
            // This shows the interstitial stored by the last successful load. If nothing was
            // loaded, showAd throws and super.showInterstitialAD is skipped, so the superclass
            // only records shows that reached the SDK.
            mFullScreenInterstitialAd.showAd((Activity) mContext);
            super.showInterstitialAD();
        }catch (Exception e){
            ADLog.log_E(e.toString());
        }


    }



    @Override
    public void showRewardVideoAD() {
        try {
            mRewardVideoAd.showAd((Activity) mContext);
        }catch (Exception e){
            ADLog.log_E(e.toString());
        }

        // Unlike the interstitial path, this runs even when showAd threw.
        super.showRewardVideoAD();
    }


    /**
     * Passes SDK banner events on to bannerCallBack, one callback for each event.
     */
    class MyBannerListener implements MMAdBanner.BannerAdInteractionListener{


        @Override
        public void onAdClicked() {
            bannerCallBack.onClicked();
        }

        @Override
        public void onAdDismissed() {
            bannerCallBack.onClose();
        }

        @Override
        public void onAdLoad() {
            bannerCallBack.onReady();
            // Here the ready flag is set after the listener is told. The interstitial and video
            // loads do it the other way round.
            isBannerReady = true;
        }

        @Override
        public void onAdShow() {
            bannerCallBack.onShow();
        }

        @Override
        public void onError(MMAdError mmAdError) {
            bannerCallBack.onFail(mmAdError.errorCode+"",mmAdError.errorMessage);
            ADLog.log_E("xiaomi banner fialed    msg:"+ mmAdError.errorCode);
        }
    }

    /**
     * Passes SDK splash events on to splashCallBack; a skip event is not passed on.
     */
    class MySplashAdListener implements MMAdSplash.SplashAdInteractionListener{

        @Override
        public void onAdClicked() {
            splashCallBack.onClicked();
        }

        @Override
        public void onAdDismissed() {
            splashCallBack.onClose();
        }

        @Override
        public void onAdShow() {
            splashCallBack.onShow();
        }

        @Override
        public void onAdSkip() {

        }



        @Override
        public void onError(MMAdError mmAdError) {
            // The numeric SDK error code is sent as a string, so listeners get the same code type
            // as the "-1" sent for local exceptions.
            splashCallBack.onFail(mmAdError.errorCode+"",mmAdError.errorMessage);
            ADLog.log_E("xiaomi splash fialed    msg:"+mmAdError);
        }


    }

    /**
     * Passes events from the shown interstitial on to interstitialCallBack; video skip and video
     * complete events are ignored.
     */
    class MyInterstitialListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener{


        @Override
        public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            interstitialCallBack.onClicked();

        }


        @Override
        public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s) {
            // A render failure arrives as an int code and a message. It is sent through the same
            // onFail as a load error, so listeners cannot tell the two apart.
            interstitialCallBack.onFail(String.valueOf(i),s);
            ADLog.log_E("xiaomi interstitial fialed    msg:"+s);
        }

        @Override
        public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            interstitialCallBack.onShow();
        }

        @Override
        public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            interstitialCallBack.onClose();
        }


        @Override
        public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

        }

        @Override
        public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

        }
    }

    /**
     * Passes events from the shown reward video on to rewardVideoCallBack. onAdReward is the only
     * event that reports a reward; skip and complete events are ignored.
     */
    class MyVideoListener implements MMRewardVideoAd.RewardVideoAdInteractionListener{


        @Override
        public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
        rewardVideoCallBack.onShow();
        }

        @Override
        public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward reward) {
            // The MMAdReward details are not forwarded; the listener only learns that a reward
            // happened.
            rewardVideoCallBack.onReward();
        }

        @Override
        public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError error) {
            rewardVideoCallBack.onFail(error.errorCode+"",error.errorMessage);
            ADLog.log_E("xiaomi splash fialed    msg:"+ error.errorMessage);
        }

        @Override
        public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {

        }

        @Override
        public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {

        }

        @Override
        public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
            rewardVideoCallBack.onClicked();
        }

        @Override
        public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
            rewardVideoCallBack.onClose();
        }
    }

}
