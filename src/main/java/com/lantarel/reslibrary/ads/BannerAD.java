package com.lantarel.reslibrary.ads;

import android.app.Activity;

import com.lantarel.reslibrary.base.listener.BannerListener;
import com.lantarel.reslibrary.entity.ADInfo;
import com.lantarel.reslibrary.manager.ResADManager;

/**
 * Keeps the activity, container info and placement key, and hands them to the shared channel only
 * when load runs.
 */
public class BannerAD {
    private final Activity activity;
    private final ADInfo adInfo;
    private final String id;

    public BannerAD(Activity activity, ADInfo adInfo, String id) {
        this.activity = activity;
        this.adInfo = adInfo;
        this.id = id;
    }

    /**
     * The listener goes to the shared channel, not to this banner.
     */
    public void setBannerListener(BannerListener listener) {
        ResADManager.getChannel().setBannerListener(listener);
    }

    // The channel is shared by all screens, so it is pointed at this banner's activity and
    // container right before it loads.
    public void load() {
        ResADManager.getChannel().initBanner(activity, adInfo, id);
        ResADManager.getChannel().loadBanner();
    }
}
