/*
 * Screen for a rewarded video. The show button starts disabled with a loading label. onCreate
 * creates and initializes a RewardRewardVideoAD for the placement "Video", sets a listener and
 * loads. onReady enables the button and changes its label, and a press shows the video only when
 * isReady is true. onReward only logs. Lifecycle calls are forwarded to ResADManager.
 */
package com.lantarel.adsystem.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.lantarel.reslibrary.ads.RewardRewardVideoAD;
import com.lantarel.reslibrary.base.listener.RewardVideoListener;
import com.lantarel.reslibrary.manager.ResADManager;
import com.lantarel.reslibrary.utils.ADLog;

public class VideoActivity extends Activity {

    private Button show_video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResources().getIdentifier("activity_rewardvideo", "layout", getPackageName()));
        show_video = findViewById(getResources().getIdentifier("show_video", "id", getPackageName()));
        // The button is disabled before loading starts so it cannot be pressed before onReady has
        // fired.
        show_video.setEnabled(false);
        show_video.setText("加载中...");
        RewardRewardVideoAD rewardRewardVideoAD = new RewardRewardVideoAD(VideoActivity.this, "Video");
        rewardRewardVideoAD.init();
        // The listener is set before load because both the readiness and the failure of the load
        // are reported through it.
        rewardRewardVideoAD.setRewardVideoListener(new RewardVideoListener() {
            @Override
            public void onReward() {
                ADLog.log_D("video ad is onReward");
            }

            @Override
            public void onReady() {
                show_video.setEnabled(true);
                show_video.setText("加载成功，点击显示视频...");
                ADLog.log_D("video ad is ready");

            }

            @Override
            public void onFail(String code, String msg) {
                ADLog.log_D("video ad is fail, code: " + code+ "    msg:" + msg);
            }

            @Override
            public void onClicked() {
                ADLog.log_D("video ad is onClicked");
            }

            @Override
            public void onShow() {
                ADLog.log_D("video ad is onshow");
            }

            @Override
            public void onClose() {
                ADLog.log_D("video ad is onClose");

            }
        });
        rewardRewardVideoAD.load();
        show_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isReady is checked again at press time, so a press while the ad is not ready
                // does nothing.
                if (rewardRewardVideoAD.isReady()) {
                    rewardRewardVideoAD.show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        ResADManager.onDestory(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        ResADManager.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        ResADManager.onPause(this);
        super.onPause();
    }
}
