package com.lantarel.reslibrary.constant;

public class Constant {
    // Set through ResADManager.setDebug; ADLog.log_D and the channel SDK's debug mode follow it.
    public static boolean isDebug = false;
}
