/*
 * Holds the Context handed to it and an OAID the caller sets, while the Android ID is read afresh
 * from Settings.Secure on every getDeviceNo call rather than stored.
 */
package com.weldatra.open;

import android.content.Context;
import android.provider.Settings;

public class MCApi {

    private final Context context;
    /**
     * oaid() gives "" until setOaid is called.
     */
    private String oaid = "";

    /**
     * The constructor is package-private, so instances come from classes in com.weldatra.open such
     * as MCApiFactory.
     */
    MCApi(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getDeviceNo() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The OAID comes from the device's own service: the caller hands it in here.
     */
    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String oaid() {
        return oaid;
    }
}
