/*
 * Front for one interstitial placement. Every call goes straight to the channel shared through
 * ResADManager, so initApplication must have run first. Call init before load, because init hands
 * the channel the activity and placement key. isReady reads the channel's flag, and the show path
 * clears that flag.
 */
package com.lantarel.reslibrary.ads;

import android.app.Activity;

import com.lantarel.reslibrary.base.listener.InterstitialListener;
import com.lantarel.reslibrary.manager.ResADManager;

public class InterstitialAD {
    private final Activity activity;
    private final String id;

    public InterstitialAD(Activity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    public void init() {
        ResADManager.getChannel().initInstitial(activity, id);
    }

    public void setInterstitialListener(InterstitialListener listener) {
        ResADManager.getChannel().setInterstitialListener(listener);
    }

    public void load() {
        ResADManager.getChannel().loadInterstitial();
    }

    public boolean isReady() {
        return ResADManager.getChannel().isInterstitialReady;
    }

    public void show() {
        ResADManager.getChannel().showInterstitialAD();
    }
}
