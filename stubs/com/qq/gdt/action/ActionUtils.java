// Stand-in for Tencent GDT's ad-attribution SDK, which no registry here serves: logs what it is given.
package com.qq.gdt.action;

import android.util.Log;

public class ActionUtils {

    private static final String TAG = "ActionUtils";

    public static void onRegister(String method, boolean isSuccess) {
        Log.i(TAG, "onRegister " + method + " " + isSuccess);
    }

    public static void onPurchase(String type, String name, String id, int num, String channel,
                                  String currency, int value, boolean isSuccess) {
        Log.i(TAG, "onPurchase " + type + " " + name + " " + id + " " + num + " " + channel + " "
                + currency + " " + value + " " + isSuccess);
    }
}
