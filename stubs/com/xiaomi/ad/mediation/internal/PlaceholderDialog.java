// Stand-in for the Xiaomi mediation SDK (an ad service, not rebuilt here): only what the adapters
// call, showing solid-coloured placeholders with no network. See README.md.
package com.xiaomi.ad.mediation.internal;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** The full-screen ad of the stand-in: one solid colour; a tap on it is a click, back closes it. */
public class PlaceholderDialog {
    public static Dialog show(Activity activity, int colour, Runnable onClick, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View ad = new View(activity);
        ad.setBackgroundColor(colour);
        ad.setOnClickListener(v -> onClick.run());
        dialog.setContentView(ad);
        dialog.setOnCancelListener(d -> onClose.run());
        dialog.show();
        return dialog;
    }
}
