/*
 * Sends login, logout and purchase events to UMeng analytics through a lazily created singleton.
 * init(Application) reads the app key and channel from SdkDomain and pre-initialises UMeng.
 * initConfig(Activity) completes UMeng's initialisation. The isRecord flag that init sets gates
 * every later call, so init must run first; until it does, all methods return early. Calling init
 * again re-reads SdkDomain and can switch reporting on or off.
 */
package com.weldatra.paysdk.advert;

import android.app.Activity;
import android.app.Application;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.weldatra.paysdk.bean.SdkDomain;
import com.weldatra.paysdk.utils.MCLog;
import com.weldatra.paysdk.utils.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Enabled only when the UMeng app key is configured. Otherwise every method returns early.
 */
public class UMengManager {

    private static final String TAG = "UMengManager";
    private static UMengManager uMengManager;

    private Application application;
    private String appKey;
    private String channel;
    /**
     * False until init finds a key, and the only state checked by the other methods.
     */
    private boolean isRecord;

    private UMengManager() {
        isRecord = false;
    }

    public static UMengManager instance() {
        if (uMengManager == null) {
            uMengManager = new UMengManager();
        }
        return uMengManager;
    }

    public void init(Application application) {
        this.application = application;
        appKey = SdkDomain.getInstance().getUmengAppKey();
        channel = SdkDomain.getInstance().getChannelId();
        // This line starts with lowercase "umeng", unlike the "UMeng ..." lines the later methods
        // log, so checks for those lines do not match it.
        MCLog.w(TAG, "umeng appKey:" + appKey + ", channel:" + channel);
        // TextUtils.isEmpty is true for null as well as "", so a key that was never set leaves
        // reporting off.
        isRecord = !TextUtils.isEmpty(appKey);
        if (!isRecord) {
            return;
        }
        // Only the pre-initialisation happens here; data collection starts when initConfig runs.
        UMConfigure.preInit(application, appKey, channel);
    }

    public void initConfig(Activity activity) {
        if (!isRecord) {
            return;
        }
        MCLog.w(TAG, "UMeng init");
        // The activity serves as the Context, with the appKey and channel captured by the last
        // init.
        UMConfigure.init(activity, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public void login(String type, String userId, boolean isSuccess) {
        if (!isRecord) {
            return;
        }
        // Failed logins are not reported.
        if (isSuccess) {
            MCLog.w(TAG, "UMeng login " + type + " " + userId);
            MobclickAgent.onProfileSignIn(type, userId);
        }
    }

    /**
     * Logout has no success flag and does not check that a sign-in was reported first.
     */
    public void logout() {
        if (!isRecord) {
            return;
        }
        MCLog.w(TAG, "UMeng logout");
        // Once init has found a key, each logout call sends a sign-off.
        MobclickAgent.onProfileSignOff();
    }

    public void purchase(String orderId, String payName, int money, boolean isSuccess) {
        if (!isRecord) {
            return;
        }
        if (isSuccess) {
            // For example, a 6.50 purchase arrives here as 650 and is logged and sent as 650.
            MCLog.w(TAG, "UMeng purchase " + orderId + " " + payName + " " + money);
            // The money argument is in hundredths.
            Map<String, Object> event = new HashMap<>();
            event.put("orderId", orderId);
            event.put("payName", payName);
            event.put("money", money);
            // The amount goes into the event map as an Integer under "money", with orderId and
            // payName beside it, all under the event name "purchase".
            MobclickAgent.onEventObject(application, "purchase", event);
        }
    }
}
