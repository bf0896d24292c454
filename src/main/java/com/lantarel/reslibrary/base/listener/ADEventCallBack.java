/*
 * Base of the per-type callbacks. Each event method checks the wrapped listener for null before
 * forwarding, so the channel can fire events whether or not the app set a listener. Subclasses add
 * their own extra events with the same null check.
 */
package com.lantarel.reslibrary.base.listener;

/** Hands the channel's events on to the app's listener, when it has set one. */
public abstract class ADEventCallBack<L extends ADEventListener> implements ADEventListener {
    protected final L listener;

    protected ADEventCallBack(L listener) {
        this.listener = listener;
    }

    @Override
    public void onReady() {
        if (listener != null) {
            listener.onReady();
        }
    }

    @Override
    public void onFail(String code, String msg) {
        if (listener != null) {
            listener.onFail(code, msg);
        }
    }

    @Override
    public void onClicked() {
        if (listener != null) {
            listener.onClicked();
        }
    }

    @Override
    public void onShow() {
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public void onClose() {
        if (listener != null) {
            listener.onClose();
        }
    }
}
