/*
 * Front for one rewarded-video placement. Every call goes to the channel shared through
 * ResADManager, so initApplication must have run first. Call init before load, because init gives
 * the channel the activity and placement key. isReady reads the channel's isVideoReady flag, and
 * showing clears it.
 */
package com.lantarel.reslibrary.ads;

import android.app.Activity;

import com.lantarel.reslibrary.base.listener.RewardVideoListener;
import com.lantarel.reslibrary.manager.ResADManager;

public class RewardRewardVideoAD {
    private final Activity activity;
    private final String id;

    public RewardRewardVideoAD(Activity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    public void init() {
        ResADManager.getChannel().initVideo(activity, id);
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        ResADManager.getChannel().setVideoListener(listener);
    }

    public void load() {
        ResADManager.getChannel().loadRewardedVideoAd();
    }

    public boolean isReady() {
        return ResADManager.getChannel().isVideoReady;
    }

    public void show() {
        ResADManager.getChannel().showRewardVideoAD();
    }
}
