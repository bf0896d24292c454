/*
 * Null-safe video callback: the base class forwards the shared events, and onReward is forwarded
 * here with the same null check.
 */
package com.lantarel.reslibrary.base.listener;

public class RewardVideoCallBack extends ADEventCallBack<RewardVideoListener> implements RewardVideoListener {
    public RewardVideoCallBack(RewardVideoListener listener) {
        super(listener);
    }

    @Override
    public void onReward() {
        if (listener != null) {
            listener.onReward();
        }
    }
}
