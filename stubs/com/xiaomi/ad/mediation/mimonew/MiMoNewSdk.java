// Stand-in for the Xiaomi mediation SDK (an ad service, not rebuilt here): only what the adapters
// call, showing solid-coloured placeholders with no network. See README.md.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
    public static final String TAG = "MiMoNewSdk";

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config) {
        init(context, appId, appName, config, null);
    }

    /** Succeeds when an app id is given; in debug mode the ids and the environment are logged. */
    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        boolean success = appId != null && !appId.isEmpty();
        if (config.debug) {
            Log.d(TAG, "init appId=" + appId + " appName=" + appName + (config.staging ? " (staging)" : "")
                    + (success ? "" : ": failed, no app id"));
        }
        if (listener == null) {
            return;
        }
        if (success) {
            listener.onSuccess();
        } else {
            listener.onFailed(MMAdError.NO_APP_ID);
        }
    }
}
