package com.lantarel.reslibrary.utils;

import android.content.Context;

public class ParamsUtils {
    /**
     * The channel's slot id for a placement key such as "Banner", from AppConfig; null when none
     * is set. The context is not needed for it, so the splash may pass null.
     */
    public static String getValue(Context context, String placement) {
        return AppConfig.getInstance().getConfigValue(placement);
    }
}
