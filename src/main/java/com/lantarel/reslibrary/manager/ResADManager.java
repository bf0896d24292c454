package com.lantarel.reslibrary.manager;

import android.app.Activity;
import android.app.Application;

import com.lantarel.reslibrary.channel.xiaomi.Manager;
import com.lantarel.reslibrary.constant.Constant;
import com.lantarel.reslibrary.utils.ADLog;

/** The app's entry to the ad library: starts the channel and hands the activity lifecycle on to it. */
public class ResADManager {
    private static ResManger channel;

    public static void setDebug(boolean debug) {
        Constant.isDebug = debug;
    }

    /**
     * Must run before any other call here: until then getChannel gives null and the lifecycle
     * calls throw NullPointerException. appKey is only logged.
     */
    public static void initApplication(Application application, String appKey) {
        ADLog.log_D("initApplication, app key: " + appKey);
        channel = Manager.getInstance();
        channel.initApplication(application);
    }

    /** The channel that initApplication started; the ads classes hand their calls on to it. */
    public static ResManger getChannel() {
        return channel;
    }

    /**
     * Goes to the one channel, whatever activity is passed.
     */
    public static void onResume(Activity activity) {
        channel.onResume(activity);
    }

    public static void onPause(Activity activity) {
        channel.onPause(activity);
    }

    public static void onDestory(Activity activity) {
        channel.onDestroy(activity);
    }
}
