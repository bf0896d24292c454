/*
 * Drives XiaoMiADManager directly, without the ads wrappers, using AppTest's recording listeners.
 * The tests check three things: a banner lands in the container given through ADInfo; starting the
 * SDK with debug off logs nothing under its tag; and the interstitial and video paths fail or show
 * on the channel itself. Every load is delivered by idling the main looper. getInstance returns
 * the same channel each time, so listeners set in one step stay until replaced.
 */
package com.welmetor.glinklibrary.adchannel.xiaomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.lantarel.adsystem.test.AppTest;
import com.lantarel.reslibrary.base.listener.BannerListener;
import com.lantarel.reslibrary.base.listener.InterstitialListener;
import com.lantarel.reslibrary.base.listener.RewardVideoListener;
import com.lantarel.reslibrary.entity.ADInfo;
import com.lantarel.reslibrary.manager.ResADManager;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class XiaoMiADManagerTest {

    @Test
    public void loadsABannerIntoItsContainerThroughTheLibraryCore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ADInfo adInfo = new ADInfo();
        adInfo.setAdView(new FrameLayout(activity));
        List<String> events = new ArrayList<>();
        XiaoMiADManager channel = XiaoMiADManager.getInstance();
        // The listener is set before initBanner and loadBanner, so both callbacks reach the
        // recorder; "Banner" is the placement key looked up in the config.
        channel.setBannerListener(AppTest.recorder(BannerListener.class, events));
        channel.initBanner(activity, adInfo, "Banner");
        channel.loadBanner();
        shadowOf(Looper.getMainLooper()).idle();
        // One placeholder child in the ADInfo container, followed by onReady and then onShow.
        assertEquals(1, adInfo.adView.getChildCount());
        assertEquals(List.of("onReady", "onShow"), events);
    }

    @Test
    public void aReleaseBuildInitsTheSdkOutOfDebug() {
        // Clearing first leaves only what this initApplication call logs. With Constant.isDebug
        // false, the SDK tag must stay silent.
        ShadowLog.clear();
        ResADManager.setDebug(false);
        XiaoMiADManager.getInstance().initApplication(RuntimeEnvironment.getApplication());
        assertTrue(ShadowLog.getLogsForTag(MiMoNewSdk.TAG).isEmpty());
    }

    @Test
    public void interstitialLoadFailsToTheListenerAndAdsShownFromOnReadyAreTheLoadedOnes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        XiaoMiADManager channel = XiaoMiADManager.getInstance();
        channel.setInterstitialListener(AppTest.recorder(InterstitialListener.class, events));
        // NoSuchPlacement has no slot id, so the load ends in onFail with the SDK's no-slot-id
        // code.
        channel.initInstitial(activity, "NoSuchPlacement");
        channel.loadInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        assertTrue(events.get(0).startsWith("onFail[" + MMAdError.NO_SLOT_ID));

        // The second round reuses the same channel, with new listeners whose onReady calls the
        // matching show method on the channel.
        events.clear();
        channel.setInterstitialListener(AppTest.recorder(InterstitialListener.class, events, channel::showInterstitialAD));
        channel.initInstitial(activity, "Interstitial");
        channel.loadInterstitial();
        channel.setVideoListener(AppTest.recorder(RewardVideoListener.class, events, channel::showRewardVideoAD));
        channel.initVideo(activity, "Video");
        channel.loadRewardedVideoAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onReady", "onShow", "onReady", "onShow"), events);
        // Both ready flags are false after their shows, so another show needs a new load.
        assertFalse(channel.isInterstitialReady);
        assertFalse(channel.isVideoReady);
    }
}
