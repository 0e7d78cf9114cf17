// Stand-in for Kuaishou's ad-attribution SDK, which no registry here serves: logs what it is given.
package com.kwai.monitor.log;

import android.app.Activity;
import android.util.Log;

/**
 * Each method only writes its arguments to the Android log; nothing is reported anywhere.
 */
public class TurboAgent {

    private static final String TAG = "TurboAgent";

    public static void init(TurboConfig config) {
        Log.i(TAG, "init " + config);
    }

    public static void onAppActive() {
        Log.i(TAG, "onAppActive");
    }

    public static void onRegister() {
        Log.i(TAG, "onRegister");
    }

    public static void onPay(double amount) {
        Log.i(TAG, "onPay " + amount);
    }

    public static void onPageResume(Activity activity) {
        Log.i(TAG, "onPageResume " + activity.getClass().getName());
    }

    public static void onPagePause(Activity activity) {
        Log.i(TAG, "onPagePause " + activity.getClass().getName());
    }
}
