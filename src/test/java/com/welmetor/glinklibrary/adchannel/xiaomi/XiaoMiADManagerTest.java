package com.welmetor.glinklibrary.adchannel.xiaomi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.lantarel.adsystem.test.AppJobsTest;
import com.lantarel.reslibrary.base.listener.BannerListener;
import com.lantarel.reslibrary.entity.ADInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XiaoMiADManagerTest {

    @Test
    public void loadsABannerIntoItsContainerThroughTheLibraryCore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ADInfo adInfo = new ADInfo();
        adInfo.setAdView(new FrameLayout(activity));
        List<String> events = new ArrayList<>();
        XiaoMiADManager channel = XiaoMiADManager.getInstance();
        channel.setBannerListener(AppJobsTest.recorder(BannerListener.class, events));
        channel.initBanner(activity, adInfo, "Banner");
        channel.loadBanner();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adInfo.adView.getChildCount());
        assertEquals(List.of("onReady", "onShow"), events);
    }
}
