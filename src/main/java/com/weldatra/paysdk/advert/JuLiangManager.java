/*
 * Configures and starts ByteDance's BDConvert conversion SDK and forwards registration and
 * purchase conversions to it. initJL reads the app id from assets. An empty id leaves jlId empty,
 * skips all SDK setup and makes every other method return at once, so jlId also serves as the
 * enabled flag. The SDK gets callbacks that fetch the OAID and Android ID from the MCApi on
 * demand, plus a lifecycle listener that only logs. onResume and onPause only log and make no SDK
 * calls.
 */
package com.weldatra.paysdk.advert;

import android.app.Application;
import android.content.Context;

import com.bytedance.ads.convert.BDConvert;
import com.bytedance.ads.convert.callback.BDConvertLifecycleCallback;
import com.bytedance.ads.convert.config.BDConvertConfig;
import com.bytedance.ads.convert.depend.CustomAndroidIDCallback;
import com.bytedance.ads.convert.depend.CustomOaidCallback;
import com.bytedance.ads.convert.event.ConvertReportHelper;
import com.bytedance.hume.readapk.HumeSDK;
import com.weldatra.open.MCApiFactory;
import com.weldatra.paysdk.utils.AssetsUtils;
import com.weldatra.paysdk.utils.MCLog;
import com.weldatra.paysdk.utils.TextUtils;

public class JuLiangManager {

    private static final String TAG = "JuLiangManager - 巨量";
    private static JuLiangManager juLiangManager;

    private final String advertName = "巨量";
    /**
     * Stays empty until initJL reads a non-empty app id, and every reporting method tests it.
     */
    private String jlId = "";

    private JuLiangManager() {

    }

    public void initJL(Application application) {
        jlId = AssetsUtils.getInstance().getAppID(MCApiFactory.getMCApi().getContext());
        MCLog.w(TAG, "巨量APPID:" + jlId);
        // The channel is read and logged before the id check, so it appears in the log even when
        // tracking stays off.
        String jlChannelID = HumeSDK.getChannel(application);
        MCLog.w(TAG, "巨量渠道ID:" + jlChannelID);
        if (TextUtils.isEmpty(jlId)) {
            return;
        }
        BDConvertConfig config = new BDConvertConfig();
        // Launch events are left to the SDK; onResume below sends no event of its own.
        config.setAutoSendLaunchEvent(true);
        config.setEnableLog(true);
        config.setPlaySessionEnable(true);
        config.setEnableOAID(true);
        config.setCustomOaidCallback(new CustomOaidCallback() {
            @Override
            public String get() {
                // Evaluated each time the SDK asks, falling back to an empty string if no MCApi
                // exists at that moment.
                return MCApiFactory.getMCApi() != null ? MCApiFactory.getMCApi().oaid() : "";
            }
        });
        config.setCustomAndroidIDCallback(new CustomAndroidIDCallback() {
            @Override
            public String get() {
                return MCApiFactory.getMCApi() != null ? MCApiFactory.getMCApi().getDeviceNo() : "";
            }
        });
        // Every callback only writes a log line; failures are neither retried nor passed back to
        // callers.
        config.setLifecycleCallback(new BDConvertLifecycleCallback() {
            @Override
            public void onInitSuccess() {
                MCLog.w(TAG, "BDConvert onInitSuccess");
            }

            @Override
            public void onInitFailure(int reason, Throwable err) {
                MCLog.w(TAG, "BDConvert onInitFailure reason=" + reason + ", err="
                        + (err == null ? "" : err.getMessage()));
            }

            @Override
            public void onEventSendSuccess(String event, String requestId) {
                MCLog.w(TAG, "BDConvert onEventSendSuccess event=" + event + ", requestId=" + requestId);
            }

            @Override
            public void onEventSendFailure(String event, int reason, String requestId, Throwable err) {
                MCLog.w(TAG, "BDConvert onEventSendFailure event=" + event
                        + ", reason=" + reason + ", requestId=" + requestId
                        + ", err=" + (err == null ? "" : err.getMessage()));
            }

            @Override
            public void onOtherError(int reason, Throwable err) {
                MCLog.w(TAG, "BDConvert onOtherError reason=" + reason + ", err="
                        + (err == null ? "" : err.getMessage()));
            }
        });
        BDConvert.INSTANCE.setConfig(config);
        // Both arguments are the MCApi context, not the Application passed to this method.
        BDConvert.INSTANCE.init(MCApiFactory.getMCApi().getContext(), MCApiFactory.getMCApi().getContext());
    }

    public void onResume(Context context) {
        if (TextUtils.isEmpty(jlId)) {
            return;
        }
        MCLog.w(TAG, advertName + "开始事件");
    }

    public void onPause(Context context) {
        if (TextUtils.isEmpty(jlId)) {
            return;
        }
        MCLog.w(TAG, advertName + "暂停事件");
    }

    public void register(String userId, boolean isSuccess) {
        if (TextUtils.isEmpty(jlId)) {
            return;
        }
        MCLog.w(TAG, advertName + "上报事件:" + userId + " " + isSuccess);
        // Only a successful registration is reported, though the attempt is logged either way.
        if (isSuccess) {
            ConvertReportHelper.onEventRegister(userId, isSuccess);
        }
    }

    public void purchase(String orderId, String payName, int money, boolean isSuccess) {
        MCLog.w(TAG, "jlId: " + jlId);
        if (TextUtils.isEmpty(jlId)) {
            return;
        }
        MCLog.w(TAG, advertName + "支付上报 " + "name: " + orderId + ", payName: " + payName + ", money: " + money + ", isSuccess: " + isSuccess);
        // Unlike register, this reports even when isSuccess is false and passes the flag through.
        // It sends content type "gift", id "1", quantity 1, currency CNY and the amount already
        // multiplied by 100.
        ConvertReportHelper.onEventPurchase("gift", orderId, "1", 1, payName, "CNY", isSuccess, money);
    }


    public static JuLiangManager getInstance() {
        if (juLiangManager == null) {
            juLiangManager = new JuLiangManager();
        }
        return juLiangManager;
    }
}
