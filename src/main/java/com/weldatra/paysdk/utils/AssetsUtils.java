/*
 * Opens and parses the properties asset afresh on every getAppID call, so nothing is cached
 * between calls. A missing or unparsable file is logged as a warning and yields "", and so does a
 * file that lacks the key.
 */
package com.weldatra.paysdk.utils;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the JuLiang app id (key app_id) from the app's assets file juliang.properties.
 */
public class AssetsUtils {

    private static final String TAG = "AssetsUtils";
    /**
     * Holds no state; getInstance only spares callers from creating instances.
     */
    private static AssetsUtils assetsUtils;

    public String getAppID(Context context) {
        Properties properties = new Properties();
        // Try-with-resources closes the stream even when load throws.
        try (InputStream in = context.getAssets().open("juliang.properties")) {
            properties.load(in);
        } catch (Exception e) {
            MCLog.w(TAG, "juliang.properties: " + e.getMessage());
        }
        // After a failure the Properties object is still empty, so this default is what gets
        // returned.
        return properties.getProperty("app_id", "");
    }

    public static AssetsUtils getInstance() {
        if (assetsUtils == null) {
            assetsUtils = new AssetsUtils();
        }
        return assetsUtils;
    }
}
