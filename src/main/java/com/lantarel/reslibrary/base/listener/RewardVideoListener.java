/*
 * Rewarded-video events: the shared five plus onReward.
 */
package com.lantarel.reslibrary.base.listener;

public interface RewardVideoListener extends ADEventListener {
    void onReward();
}
