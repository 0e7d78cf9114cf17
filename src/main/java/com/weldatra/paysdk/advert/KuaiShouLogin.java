/*
 * Drives Kuaishou's TurboAgent SDK. initApplication turns tracking on only when SdkDomain supplies
 * both an app id and an app name, and then reports activation. The other methods forward page
 * resume and pause, successful registrations and successful payments. The isRecord flag gates
 * every forwarding method, so nothing reaches TurboAgent before a successful init.
 */
package com.weldatra.paysdk.advert;

import android.app.Activity;
import android.app.Application;

import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;
import com.weldatra.paysdk.bean.SdkDomain;
import com.weldatra.paysdk.utils.MCLog;
import com.weldatra.paysdk.utils.TextUtils;

public class KuaiShouLogin {

    private static final String TAG = "KuaiShouLogin";
    private static KuaiShouLogin kuaiShouLogin;
    private String appId;
    private final String advertName = "快手";
    /**
     * False until initApplication finds both values, and reset to false if a later call finds
     * either one empty.
     */
    private boolean isRecord;

    private KuaiShouLogin() {
        isRecord = false;
    }

    public static KuaiShouLogin instance() {
        if (kuaiShouLogin == null) {
            kuaiShouLogin = new KuaiShouLogin();
        }
        return kuaiShouLogin;
    }

    public void initApplication(Application application) {
        appId = SdkDomain.getInstance().getKsAppId();
        String appName = SdkDomain.getInstance().getKsAppName();
        MCLog.e(TAG, "appId:" + appId + ", appName:" + appName);
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appName)) {
            isRecord = false;
            return;
        }
        isRecord = true;
        // The channel is sent as the channel id and channel name joined by "||", e.g. id 12 and
        // name test give "12||test".
        TurboAgent.init(TurboConfig.TurboConfigBuilder.create(application.getApplicationContext())
                .setAppId(appId)
                .setAppName(appName)
                .setAppChannel(SdkDomain.getInstance().getChannelId() + "||" + SdkDomain.getInstance().getChannelName())
                .setEnableDebug(true)
                .build());
        // Activation is reported once per successful init, right after the agent is configured.
        TurboAgent.onAppActive();
    }

    public void onRegister(boolean isSuccess) {
        if (!isRecord) {
            return;
        }
        if (isSuccess) {
            TurboAgent.onRegister();
        }
    }

    public void onGamePay(double purchaseAmount, String payName, boolean isSuccess) {
        if (!isRecord) {
            return;
        }
        if (isSuccess) {
            // The amount is the value AdvertManager has already multiplied by 100, e.g. 650.0 for
            // 6.5.
            TurboAgent.onPay(purchaseAmount);
        }
    }

    public void onResume(Activity context) {
        if (!isRecord) {
            return;
        }
        TurboAgent.onPageResume(context);
    }

    public void onPause(Activity context) {
        if (!isRecord) {
            return;
        }
        TurboAgent.onPagePause(context);
    }

}
