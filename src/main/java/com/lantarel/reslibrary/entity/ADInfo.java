package com.lantarel.reslibrary.entity;

import android.view.ViewGroup;

public class ADInfo {
    public ADType adType;
    // The container that the ad is shown in.
    public ViewGroup adView;
    public int adHeigth;

    public void setAdView(ViewGroup adView) {
        this.adView = adView;
    }
}
