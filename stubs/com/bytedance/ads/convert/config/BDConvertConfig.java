// Stand-in for ByteDance's ad-attribution SDK, which no registry here serves; the flags are
// taken and not used.
package com.bytedance.ads.convert.config;

import com.bytedance.ads.convert.callback.BDConvertLifecycleCallback;
import com.bytedance.ads.convert.depend.CustomAndroidIDCallback;
import com.bytedance.ads.convert.depend.CustomOaidCallback;

/**
 * Stores the three callbacks that BDConvert.init reads back; the four boolean flag setters discard
 * their arguments, so these flags have no effect here.
 */
public class BDConvertConfig {

    private CustomOaidCallback customOaidCallback;
    private CustomAndroidIDCallback customAndroidIDCallback;
    private BDConvertLifecycleCallback lifecycleCallback;

    public void setAutoSendLaunchEvent(boolean autoSendLaunchEvent) {
    }

    public void setEnableLog(boolean enableLog) {
    }

    public void setPlaySessionEnable(boolean playSessionEnable) {
    }

    public void setEnableOAID(boolean enableOAID) {
    }

    public CustomOaidCallback getCustomOaidCallback() {
        return customOaidCallback;
    }

    public void setCustomOaidCallback(CustomOaidCallback customOaidCallback) {
        this.customOaidCallback = customOaidCallback;
    }

    public CustomAndroidIDCallback getCustomAndroidIDCallback() {
        return customAndroidIDCallback;
    }

    public void setCustomAndroidIDCallback(CustomAndroidIDCallback customAndroidIDCallback) {
        this.customAndroidIDCallback = customAndroidIDCallback;
    }

    public BDConvertLifecycleCallback getLifecycleCallback() {
        return lifecycleCallback;
    }

    public void setLifecycleCallback(BDConvertLifecycleCallback lifecycleCallback) {
        this.lifecycleCallback = lifecycleCallback;
    }

}
