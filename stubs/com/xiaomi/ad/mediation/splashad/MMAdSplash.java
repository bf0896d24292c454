// Stand-in for the Xiaomi mediation SDK (an ad service, not rebuilt here): only what the adapters
// call, showing solid-coloured placeholders with no network. See README.md.
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdSplash {
    private final String slotId;

    public MMAdSplash(Context context, String slotId) {
        this.slotId = slotId;
    }

    /** Reports the show, then the dismissal once splashAdTimeOut ms have passed on the main looper. */
    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            MMAdError error = MMAdError.forSlot(slotId);
            if (error != null) {
                listener.onError(error);
                return;
            }
            listener.onAdShow();
            main.postDelayed(listener::onAdDismissed, config.splashAdTimeOut);
        });
    }

    public interface SplashAdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdSkip();

        void onAdDismissed();

        void onError(MMAdError error);
    }
}
