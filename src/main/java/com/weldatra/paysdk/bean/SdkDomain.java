/*
 * Process-wide holder for the channel and ad-platform ids that the SDK's reporters read.
 * getInstance lazily creates one shared object, and every field stays null until its setter runs.
 * UMengManager.init reads the UMeng key and the channel id here, so both must be set before it
 * runs. Because the object is shared, a value set once stays in place for later readers, including
 * across tests in one process.
 */
package com.weldatra.paysdk.bean;

/**
 * The SDK's settings, filled by its caller before AdvertManager.config().
 */
public class SdkDomain {

    private static SdkDomain sdkDomain;

    /**
     * UMengManager also passes this value to UMeng as its channel.
     */
    private String channelId;
    /**
     * AdvertManagerTest expects Kuaishou to receive it joined to the channel id, as "7||chan".
     */
    private String channelName;
    private String ksAppId;
    /**
     * AdvertManagerTest expects Kuaishou reporting to stay off when this is empty, even with an
     * app id set.
     */
    private String ksAppName;
    private String gdtActionSetId;
    /**
     * AdvertManagerTest expects GDT to stay off when this is empty, even with an action set id.
     */
    private String gdtSecretKey;
    /**
     * A null or empty value leaves every UMengManager method returning early.
     */
    private String umengAppKey;

    public static SdkDomain getInstance() {
        if (sdkDomain == null) {
            sdkDomain = new SdkDomain();
        }
        return sdkDomain;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getKsAppId() {
        return ksAppId;
    }

    public void setKsAppId(String ksAppId) {
        this.ksAppId = ksAppId;
    }

    public String getKsAppName() {
        return ksAppName;
    }

    public void setKsAppName(String ksAppName) {
        this.ksAppName = ksAppName;
    }

    public String getGdtActionSetId() {
        return gdtActionSetId;
    }

    public void setGdtActionSetId(String gdtActionSetId) {
        this.gdtActionSetId = gdtActionSetId;
    }

    public String getGdtSecretKey() {
        return gdtSecretKey;
    }

    public void setGdtSecretKey(String gdtSecretKey) {
        this.gdtSecretKey = gdtSecretKey;
    }

    public String getUmengAppKey() {
        return umengAppKey;
    }

    public void setUmengAppKey(String umengAppKey) {
        this.umengAppKey = umengAppKey;
    }
}
