/*
 * Runs the app's screens and ad wrappers under Robolectric. The tests rely on the application
 * having already started the channel, so the start-up log lines and ResADManager.getChannel()
 * exist before any test body runs. The SDK delivers loads by posting to the main looper, so each
 * test triggers an action, runs the looper to deliver it, then checks views, log lines or recorded
 * events. Listeners are dynamic proxies that append every call to a list, which lets a test assert
 * the exact order of callbacks.
 */
package com.lantarel.adsystem.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.FrameLayout;

import com.lantarel.reslibrary.ads.InterstitialAD;
import com.lantarel.reslibrary.ads.RewardRewardVideoAD;
import com.lantarel.reslibrary.ads.SplashAD;
import com.lantarel.reslibrary.base.listener.InterstitialListener;
import com.lantarel.reslibrary.base.listener.RewardVideoListener;
import com.lantarel.reslibrary.base.listener.SplashListener;
import com.lantarel.reslibrary.entity.ADInfo;
import com.lantarel.reslibrary.manager.ResADManager;
import com.lantarel.reslibrary.utils.ADLog;
import com.lantarel.reslibrary.utils.AppConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** What the app does, tested through its screens as the manifest and MyApplication join them. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * True when any line logged so far under tag contains text. Because this is a substring check,
     * "onShow" matches the line from any ad type.
     */
    static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(entry -> entry.msg.contains(text));
    }

    /**
     * Same check under ADLog's tag, where the library writes its lines.
     */
    static boolean logged(String text) {
        return logged(ADLog.TAG, text);
    }

    /** Runs what the SDK posted to the main looper. */
    static void idle() {
        // idle runs only tasks that are already due; delayed tasks, such as the splash close, need
        // idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A listener of the given type that writes each call, with its arguments, into events. */
    public static <T> T recorder(Class<T> type, List<String> events) {
        // A no-op action, so onReady is only recorded.
        return recorder(type, events, () -> {
        });
    }

    /** As above, and runs onReady's action when onReady is called. */
    public static <T> T recorder(Class<T> type, List<String> events, Runnable onReady) {
        // The proxy implements just the given interface and returns null from every method, which
        // suits these listeners because all their methods are void.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // A call with no arguments has null args and is recorded as its bare name, such as
            // onReady; onFail(code, msg) becomes onFail[code, msg] through Arrays.toString, which
            // is the form the startsWith checks match.
            events.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            // The action runs after the call is recorded, so anything it fires, such as onShow
            // from show, lands after onReady in the list.
            if (method.getName().equals("onReady")) {
                onReady.run();
            }
            return null;
        }));
    }

    /**
     * Resolves the view id from its name, as the screens themselves do.
     */
    private static Button button(Activity activity, String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    /**
     * getNextStartedActivity takes the oldest recorded start off the queue, so repeated calls see
     * the starts in order.
     */
    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void appStartInitsTheSdkWithTheConfiguredAppId() {
        // The SDK must log the XM_appid value from ad_config.properties. The trailing space keeps
        // a longer id that begins with the same text from matching.
        assertTrue(logged(MiMoNewSdk.TAG, "appId=" + AppConfig.getInstance().getConfigValue("XM_appid") + " "));
        assertTrue(logged("xiaomi init onSuccess"));
    }

    @Test
    public void splashSwallowsBackWhileShownAndOpensMainWhenTheAdCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Back is consumed, because dispatchKeyEvent returns true even before the looper has shown
        // the ad.
        assertTrue(splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        idle();
        assertTrue(logged("SplashAD onShow"));
        // While the ad is up, the splash has started no screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing 3000 ms of looper time lets the delayed close run. The splash then starts
        // MainActivity and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(logged("SplashAD onClose"));
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithNoSlotIdFailsWithTheSdkErrorAndStillTimesOut() {
        List<String> events = new ArrayList<>();
        // A null activity works because the slot lookup needs no context. NoSuchPlacement has no
        // key in the config, so the SDK reports that there is no slot id.
        new SplashAD(null, "NoSuchPlacement").getSplashAD(null, new ADInfo(), recorder(SplashListener.class, events));
        idle();
        // Exactly two events: the failure, then onTimeOut, so the splash can still move on.
        assertEquals(2, events.size());
        assertTrue(events.get(0).startsWith("onFail[" + MMAdError.NO_SLOT_ID + ", no slot id"));
        assertEquals("onTimeOut", events.get(1));
    }

    @Test
    public void mainScreenButtonsOpenTheirScreens() {
        // Each click is checked before the next one, so nextStarted reads the start that click
        // made.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        button(main, "open_banner").performClick();
        assertEquals(BannerActivity.class.getName(), nextStarted(main));
        button(main, "open_interstitial").performClick();
        assertEquals(InterstitialActivity.class.getName(), nextStarted(main));
        button(main, "open_video").performClick();
        assertEquals(VideoActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void bannerButtonLoadsOneBannerThenIsDisabled() {
        BannerActivity screen = Robolectric.buildActivity(BannerActivity.class).setup().get();
        Button show = button(screen, "show_banner");
        show.performClick();
        idle();
        // The button is disabled after the first click, so exactly one placeholder ends up in the
        // container.
        assertFalse(show.isEnabled());
        assertEquals(1, screen.bannerLayout.getChildCount());
        assertTrue(logged("onShow"));
        // Clicking the placeholder view reaches the listener as onClicked.
        screen.bannerLayout.getChildAt(0).performClick();
        assertTrue(logged("onClicked"));
    }

    @Test
    public void destroyingTheBannerScreenReleasesTheBanner() {
        ActivityController<BannerActivity> controller = Robolectric.buildActivity(BannerActivity.class).setup();
        FrameLayout container = controller.get().bannerLayout;
        button(controller.get(), "show_banner").performClick();
        idle();
        assertEquals(1, container.getChildCount());
        // Driving the screen through pause, stop and destroy must leave the container empty.
        controller.pause().stop().destroy();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialButtonIsEnabledOnReadyAndATapShowsTheAdAndClearsReady() {
        // Only create runs, so the disabled state can be seen before the looper delivers the load.
        InterstitialActivity screen = Robolectric.buildActivity(InterstitialActivity.class).create().get();
        Button show = button(screen, "show_interstitial");
        assertFalse(show.isEnabled());
        // Delivering the load makes onReady enable the button.
        idle();
        assertTrue(show.isEnabled());
        show.performClick();
        // The ad shows as a dialog. The ready flag is already false at show time, before any
        // close.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(logged("onShow"));
        assertFalse(ResADManager.getChannel().isInterstitialReady);
        // Cancelling the dialog produces the close; onClose only arrives after idle.
        ad.cancel();
        idle();
        assertTrue(logged("onClose"));
    }

    @Test
    public void interstitialLoadFailureReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        // This placement has no slot id in the config, so the load ends in a single onFail with no
        // onReady.
        InterstitialAD interstitial = new InterstitialAD(activity, "NoSuchPlacement");
        interstitial.init();
        interstitial.setInterstitialListener(recorder(InterstitialListener.class, events));
        interstitial.load();
        idle();
        assertEquals(1, events.size());
        assertTrue(events.get(0).startsWith("onFail[" + MMAdError.NO_SLOT_ID + ", no slot id"));
    }

    @Test
    public void adsShownFromOnReadyAreTheOnesJustLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        InterstitialAD interstitial = new InterstitialAD(activity, "Interstitial");
        interstitial.init();
        // Each onReady calls show at once. The list proves each ad is shown straight after its own
        // load, and both ready flags end false.
        interstitial.setInterstitialListener(recorder(InterstitialListener.class, events, interstitial::show));
        interstitial.load();
        RewardRewardVideoAD video = new RewardRewardVideoAD(activity, "Video");
        video.init();
        video.setRewardVideoListener(recorder(RewardVideoListener.class, events, video::show));
        video.load();
        idle();
        // The interstitial's pair comes first, following the order of the two loads.
        assertEquals(List.of("onReady", "onShow", "onReady", "onShow"), events);
        assertFalse(interstitial.isReady());
        assertFalse(video.isReady());
    }

    @Test
    public void videoButtonWaitsForReadyAndClosingTheVideoRewards() {
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class).create().get();
        Button show = button(screen, "show_video");
        assertFalse(show.isEnabled());
        // The label shows the loading text until onReady, then the loaded text, and the button is
        // enabled.
        assertEquals("加载中...", show.getText().toString());
        idle();
        assertTrue(show.isEnabled());
        assertEquals("加载成功，点击显示视频...", show.getText().toString());
        show.performClick();
        // Cancelling the video's dialog closes it, which logs onReward as well as onClose.
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertTrue(logged("video ad is onReward"));
        assertTrue(logged("video ad is onClose"));
    }
}
