/*
 * Splash events add onTimeOut, which SplashCallBack also fires after onFail.
 */
package com.lantarel.reslibrary.base.listener;

public interface SplashListener extends ADEventListener {
    void onTimeOut();
}
