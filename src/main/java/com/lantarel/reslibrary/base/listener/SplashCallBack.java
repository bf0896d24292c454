package com.lantarel.reslibrary.base.listener;

/**
 * One failure reaches the listener twice, as onFail and then onTimeOut, so moving on belongs in
 * onTimeOut alone.
 */
public class SplashCallBack extends ADEventCallBack<SplashListener> implements SplashListener {
    public SplashCallBack(SplashListener listener) {
        super(listener);
    }

    @Override
    public void onFail(String code, String msg) {
        super.onFail(code, msg);
        // A failed splash still leads on: the splash screen moves on in onTimeOut.
        onTimeOut();
    }

    @Override
    public void onTimeOut() {
        if (listener != null) {
            listener.onTimeOut();
        }
    }
}
