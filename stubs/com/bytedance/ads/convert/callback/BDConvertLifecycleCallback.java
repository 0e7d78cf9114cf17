// Stand-in for ByteDance's ad-attribution SDK, which no registry here serves.
package com.bytedance.ads.convert.callback;

public interface BDConvertLifecycleCallback {

    void onInitSuccess();

    void onInitFailure(int reason, Throwable err);

    void onEventSendSuccess(String event, String requestId);

    void onEventSendFailure(String event, int reason, String requestId, Throwable err);

    void onOtherError(int reason, Throwable err);
}
