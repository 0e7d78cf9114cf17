// Stand-in for ByteDance's ad-attribution SDK, which no registry here serves: logs what it is given.
package com.bytedance.ads.convert;

import android.content.Context;
import android.util.Log;

import com.bytedance.ads.convert.config.BDConvertConfig;

public class BDConvert {

    private static final String TAG = "BDConvert";
    public static final BDConvert INSTANCE = new BDConvert();

    private BDConvertConfig config;

    public void setConfig(BDConvertConfig config) {
        this.config = config;
    }

    public void init(Context context, Context activityContext) {
        Log.i(TAG, "init oaid=" + config.getCustomOaidCallback().get()
                + ", androidId=" + config.getCustomAndroidIDCallback().get());
        config.getLifecycleCallback().onInitSuccess();
    }
}
