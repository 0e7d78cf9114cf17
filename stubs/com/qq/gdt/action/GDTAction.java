// Stand-in for Tencent GDT's ad-attribution SDK, which no registry here serves: logs what it is given.
package com.qq.gdt.action;

import android.content.Context;
import android.util.Log;

public class GDTAction {

    private static final String TAG = "GDTAction";

    public static void init(Context context, String userActionSetId, String secretKey) {
        Log.i(TAG, "init " + userActionSetId + " key set: " + !secretKey.isEmpty());
    }

    public static void logAction(String action) {
        Log.i(TAG, "logAction " + action);
    }

    public static void setPrivateController(PrivateController controller) {
        Log.i(TAG, "setPrivateController isCanUsePhoneState=" + controller.isCanUsePhoneState());
    }
}
