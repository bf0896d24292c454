/*
 * Null-safe interstitial callback; the shared base class forwards every event it has.
 */
package com.lantarel.reslibrary.base.listener;

public class InterstitialCallBack extends ADEventCallBack<InterstitialListener> implements InterstitialListener {
    public InterstitialCallBack(InterstitialListener listener) {
        super(listener);
    }
}
