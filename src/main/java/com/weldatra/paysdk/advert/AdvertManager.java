/*
 * Fans SDK lifecycle, account and payment events out to the ad-attribution and analytics managers
 * in this package, each reached through its own lazily created singleton. The host calls init with
 * the Application, then config to start every tracker with it, then forwards game-activity
 * onCreate, onResume and onPause plus register, login, logout and purchase. Each method here only
 * relays, and each tracker decides for itself whether it reports anything.
 */
package com.weldatra.paysdk.advert;

import android.app.Activity;
import android.app.Application;

import com.weldatra.paysdk.utils.MCLog;

public class AdvertManager {

    private static final String TAG = "AdvertManager";

    private static AdvertManager advertManager;

    /**
     * Set by init and read by config, so config must run after init or every tracker is started
     * with null.
     */
    private Application mApplication = null;

    public void init(Application application) {
        MCLog.w(TAG, "=========>初始化AdvertManager");
        this.mApplication = application;
    }

    /**
     * 初始化
     */
    public void config() {
        MCLog.w(TAG, "=========>初始化AdvertManager config");
        JuLiangManager.getInstance().initJL(mApplication);
        GDTManager.getInstance().init(mApplication);
        KuaiShouLogin.instance().initApplication(mApplication);
        UMengManager.instance().init(mApplication);
    }

    /**
     * 游戏界面对应的oncreate
     */
    public void onCreate(Activity activity) {
        UMengManager.instance().initConfig(activity);
    }

    /**
     * 游戏界面对应的onresume
     */
    public void onResume(Activity activity) {
        JuLiangManager.getInstance().onResume(activity);
        GDTManager.getInstance().onResume(activity);
        KuaiShouLogin.instance().onResume(activity);
    }

    /**
     * 游戏界面对应的onpause
     */
    public void onPause(Activity activity) {
        JuLiangManager.getInstance().onPause(activity);
        KuaiShouLogin.instance().onPause(activity);
    }

    public void openPrivate() {
        GDTManager.getInstance().openPrivate();
    }

    /**
     * 注册
     */
    public void register(String type, boolean isSuccess) {
        // The type argument is what GDT and JuLiang receive as their userId parameter, while
        // KuaiShou gets only the outcome.
        JuLiangManager.getInstance().register(type, isSuccess);
        GDTManager.getInstance().register(type, isSuccess);
        KuaiShouLogin.instance().onRegister(isSuccess);
    }

    public void login(String type, String userId, boolean isSuccess) {
        UMengManager.instance().login(type, userId, isSuccess);
    }

    /**
     * 退出登录
     */
    public void logout() {
        UMengManager.instance().logout();
    }

    /**
     * 支付
     */
    public void purchase(String orderId, String payName, float money, boolean isSuccess) {
        // Scales the amount by 100 before any tracker sees it, e.g. 6.5 becomes 650.0. The int
        // casts below drop any fraction, while KuaiShou gets the scaled float widened to double.
        money *= 100;
        MCLog.e(TAG, "------- purchase ------" + orderId + "_" + payName + "_" + money + "_" + isSuccess);
        JuLiangManager.getInstance().purchase(orderId, payName, (int) money, isSuccess);
        GDTManager.getInstance().purchase(orderId, payName, (int) money, isSuccess);
        KuaiShouLogin.instance().onGamePay(money, payName, isSuccess);
        UMengManager.instance().purchase(orderId, payName, (int) money, isSuccess);
    }

    /**
     * Created on the first call and reused afterwards, so every caller shares the Application
     * stored by init.
     */
    public static AdvertManager getInstance() {
        if (advertManager == null) {
            advertManager = new AdvertManager();
        }
        return advertManager;
    }

    private AdvertManager() {

    }

}
