// Stand-in for ByteDance's ad-attribution SDK, which no registry here serves.
package com.bytedance.ads.convert.depend;

public interface CustomAndroidIDCallback {

    String get();
}
