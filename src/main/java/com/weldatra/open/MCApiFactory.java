/*
 * Keeps one process-wide MCApi; each init call replaces it with a new instance, which drops any
 * OAID set on the previous one, so setOaid must follow init.
 */
package com.weldatra.open;

import android.content.Context;

public class MCApiFactory {

    private static MCApi mcApi;

    /**
     * Started by the SDK's caller with the application's Context. Until then getMCApi() is null.
     */
    public static void init(Context context) {
        mcApi = new MCApi(context);
    }

    public static MCApi getMCApi() {
        return mcApi;
    }
}
