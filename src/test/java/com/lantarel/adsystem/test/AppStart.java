package com.lantarel.adsystem.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lantarel.reslibrary.utils.ADLog;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start, with Robolectric as its host (README: mvn -B test -Dtest=AppStart): opens the
 * launcher screen as Android would, runs the main looper until that screen starts the next one,
 * opens that, and prints the app's log and the screen in front. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Log lines already printed, so each screen prints only the lines that came after the previous
     * one.
     */
    private int printed;

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = open(intent);
        // The looper runs for at most ten seconds of app time.
        for (int step = 0; step < 100 && (intent = shadowOf(screen).getNextStartedActivity()) == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // When nothing starts within the limit, only the launcher screen is printed.
        if (intent != null) {
            open(intent);
        }
    }

    /** Opens the screen, then prints the app's log lines since the last screen and the screen in front. */
    private Activity open(Intent intent) throws ClassNotFoundException {
        // The launch intent names the class only as a string, so it is loaded before Robolectric
        // can build it.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, as opening a screen would.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        List<ShadowLog.LogItem> log = ShadowLog.getLogs();
        for (ShadowLog.LogItem item : log.subList(printed, log.size())) {
            // Only the library's and the SDK's tags are printed; other framework lines are
            // skipped.
            if (item.tag.equals(ADLog.TAG) || item.tag.equals(MiMoNewSdk.TAG)) {
                System.out.println(item.tag + ": " + item.msg);
            }
        }
        printed = log.size();
        System.out.println("Screen in front: " + screen.getSimpleName());
        return activity;
    }
}
