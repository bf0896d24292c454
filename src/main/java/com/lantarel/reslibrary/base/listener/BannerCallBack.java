/*
 * Null-safe banner callback; it adds nothing to the shared forwarding.
 */
package com.lantarel.reslibrary.base.listener;

public class BannerCallBack extends ADEventCallBack<BannerListener> implements BannerListener {
    public BannerCallBack(BannerListener listener) {
        super(listener);
    }
}
