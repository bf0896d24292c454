package com.lantarel.reslibrary.utils;

import android.util.Log;

import com.lantarel.reslibrary.constant.Constant;

public class ADLog {
    public static final String TAG = "ResADLog";

    // Debug lines are written only while Constant.isDebug is set; errors always are.
    public static void log_D(String msg) {
        if (Constant.isDebug) {
            Log.d(TAG, msg);
        }
    }

    public static void log_E(String msg) {
        Log.e(TAG, msg);
    }
}
