package com.lantarel.reslibrary.ads;

import android.app.Activity;

import com.lantarel.reslibrary.base.listener.SplashListener;
import com.lantarel.reslibrary.entity.ADInfo;
import com.lantarel.reslibrary.manager.ResADManager;

public class SplashAD {
    private final String id;

    // The id is the placement key, such as "Splash"; the channel maps it to its slot id.
    public SplashAD(Activity activity, String id) {
        this.id = id;
    }

    /**
     * The activity comes with each call; the one given to the constructor is not kept, and AppTest
     * passes null for both.
     */
    public void getSplashAD(Activity activity, ADInfo adInfo, SplashListener listener) {
        ResADManager.getChannel().getSplash(activity, adInfo, id, listener);
    }
}
