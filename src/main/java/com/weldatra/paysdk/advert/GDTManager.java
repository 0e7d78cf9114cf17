/*
 * Reports app start, registration and purchase events to Tencent's GDT action SDK, but only once
 * init has found both an action-set id and a secret key in SdkDomain. The isRecord flag holds that
 * outcome. Every later method returns early while it is false, so calls made before init, or after
 * an init with missing values, are silently dropped.
 */
package com.weldatra.paysdk.advert;

import android.app.Activity;
import android.app.Application;

import com.weldatra.paysdk.bean.SdkDomain;
import com.weldatra.paysdk.utils.MCLog;
import com.weldatra.paysdk.utils.TextUtils;
import com.qq.gdt.action.ActionUtils;
import com.qq.gdt.action.GDTAction;
import com.qq.gdt.action.PrivateController;

public class GDTManager {

    private static final String TAG = "GDTManager";
    private static GDTManager gdtManager;

    private final String advertName = "广点通";

    private String userActionSetId = "";
    /**
     * False until init succeeds, and set back to false if init runs again with a missing id or
     * key.
     */
    private boolean isRecord;

    private GDTManager() {
        isRecord = false;
    }


    public void init(Application application) {
        userActionSetId = SdkDomain.getInstance().getGdtActionSetId();
        String secretKey = SdkDomain.getInstance().getGdtSecretKey();
        MCLog.w(TAG, "gdt_userActionSetId:" + userActionSetId);
        // Only "***" is logged when a key is present, never the key itself.
        MCLog.w(TAG, "gdt_SecretKey:" + (TextUtils.isEmpty(secretKey) ? "" : "***"));
        if (TextUtils.isEmpty(userActionSetId) || TextUtils.isEmpty(secretKey)) {
            isRecord = false;
            return;
        }
        MCLog.w(TAG, "GDT init");
        isRecord = true;
        GDTAction.init(application, userActionSetId, secretKey);
    }


    public void onResume(Activity activity) {
        if (!isRecord) {
            return;
        }
        MCLog.w(TAG, "GDT onResume");
        // Logs a START_APP action on every resume, not just on the first launch.
        GDTAction.logAction("START_APP");
    }

    public void openPrivate() {
        if (!isRecord) {
            return;
        }
        MCLog.w(TAG, "GDT openPrivate");
        // Installs a controller that always answers true when the SDK asks about phone-state use.
        GDTAction.setPrivateController(new PrivateController() {
            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }
        });
    }

    public void register(String userId, boolean isSuccess) {
        if (!isRecord) {
            return;
        }
        if (isSuccess) {
            MCLog.w(TAG, "GDT register");
            ActionUtils.onRegister(userId, true);
        }
    }

    public void purchase(String orderId, String payName, int money, boolean isSuccess) {
        if (!isRecord) {
            return;
        }
        if (isSuccess) {
            MCLog.w(TAG, "GDT purchase");
            // Sends fixed content type "gift", id "001", quantity 1 and currency CNY. The money
            // value arrives already multiplied by 100 in AdvertManager.
            ActionUtils.onPurchase("gift", orderId, "001", 1, payName, "CNY", money, true);
        }
    }

    public static GDTManager getInstance() {
        if (gdtManager == null) {
            gdtManager = new GDTManager();
        }
        return gdtManager;
    }
}
