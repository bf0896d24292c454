// Stand-in for the Xiaomi mediation SDK (an ad service, not rebuilt here): only what the adapters
// call, showing solid-coloured placeholders with no network. See README.md.
package com.xiaomi.ad.mediation.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdBanner {
    private final String slotId;
    private View adView;

    public MMAdBanner(Context context, String slotId) {
        this.slotId = slotId;
    }

    public void onCreate() {
    }

    /** Puts a placeholder of the asked view size into the container, on the main looper as a load would. */
    public void loadAndShow(MMAdConfig config, BannerAdInteractionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            MMAdError error = MMAdError.forSlot(slotId);
            if (error == null && config.bannerContainer == null) {
                error = new MMAdError(MMAdError.NO_CONTAINER, "no banner container");
            }
            if (error != null) {
                listener.onError(error);
                return;
            }
            adView = new View(config.bannerContainer.getContext());
            adView.setBackgroundColor(Color.rgb(46, 125, 50));
            adView.setOnClickListener(v -> listener.onAdClicked());
            config.bannerContainer.addView(adView, new ViewGroup.LayoutParams(config.viewWidth, config.viewHeight));
            listener.onAdLoad();
            listener.onAdShow();
        });
    }

    public void destroy() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }

    public interface BannerAdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismissed();

        void onAdLoad();

        void onError(MMAdError error);
    }
}
