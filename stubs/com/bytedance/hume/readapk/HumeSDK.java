// Stand-in for ByteDance's channel reader, which no registry here serves: no channel is written
// into this APK, so it gives "".
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {

    public static String getChannel(Context context) {
        return "";
    }
}
