/*
 * Robolectric tests that fill SdkDomain and MCApi, run AdvertManager's init and config, call its
 * lifecycle and event methods, and check the combined Android log for each reporter's lines. setUp
 * sets every id, so each test starts with all reporters enabled, and single tests blank some ids
 * to check the gating. Assertions are substring checks over one string built from all captured log
 * items, so a pattern can match anywhere in a tag or a message.
 */
package com.weldatra.paysdk.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;

import com.umeng.commonsdk.UMConfigure;
import com.weldatra.open.MCApiFactory;
import com.weldatra.paysdk.bean.SdkDomain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Drives AdvertManager as a game does and reads what the stand-ins and UMeng logged.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertManagerTest {

    private final AdvertManager manager = AdvertManager.getInstance();
    /**
     * SdkDomain.getInstance returns one shared object, so setUp reassigns every field; otherwise
     * ids blanked by one test would carry into the next.
     */
    private final SdkDomain domain = SdkDomain.getInstance();
    private Application application;
    private Activity activity;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        domain.setChannelId("7");
        domain.setChannelName("chan");
        domain.setKsAppId("ks1");
        domain.setKsAppName("ksname");
        domain.setGdtActionSetId("set1");
        domain.setGdtSecretKey("secret");
        // A fresh key each test, since UMeng keeps its state between tests.
        domain.setUmengAppKey("um" + System.nanoTime());
        MCApiFactory.init(application);
        MCApiFactory.getMCApi().setOaid("oaid-1");
        // MCApi.getDeviceNo reads this value back, which is where the expected androidId=aid-1
        // comes from.
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "aid-1");
        // Turning on UMeng's own logging lets the tests read what UMeng itself did, such as its
        // version line and the signed-in profile.
        UMConfigure.setLogEnabled(true);
        activity = Robolectric.buildActivity(Activity.class).create().get();
    }

    /**
     * Every test calls init before config; by the end of config, the UMeng key and channel are
     * expected to have reached UMConfigure.
     */
    private void start() {
        manager.init(application);
        manager.config();
    }

    /**
     * Rebuilds the whole text on each call, one "tag: message" line per captured item, so it
     * covers everything logged since the last ShadowLog.clear().
     */
    private static String logs() {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            text.append(item.tag).append(": ").append(item.msg).append('\n');
        }
        return text.toString();
    }

    private static int count(String line) {
        // The limit of -1 keeps trailing empty pieces, so a match at the very end still counts;
        // two matches give three pieces, and so 2. The argument is a regular expression, in which
        // a dot matches any character.
        return logs().split(line, -1).length - 1;
    }

    @Test
    public void configStartsEveryReporterWithItsIds() {
        start();
        String logs = logs();
        assertTrue(logs.contains("TurboAgent: init appId=ks1, appName=ksname, appChannel=7||chan"));
        assertTrue(logs.contains("TurboAgent: onAppActive"));
        assertTrue(logs.contains("BDConvert: init oaid=oaid-1, androidId=aid-1"));
        assertTrue(logs.contains("BDConvert onInitSuccess"));
        assertTrue(logs.contains("GDTAction: init set1 key set: true"));
        assertEquals(domain.getUmengAppKey(), UMConfigure.sAppkey);
        assertEquals("7", UMConfigure.sChannel);
    }

    @Test
    public void onCreateInitialisesUMeng() {
        start();
        manager.onCreate(activity);
        assertTrue(logs().contains("UMConfigure: common version"));
    }

    @Test
    public void resumeAndPauseReachGDTAndKuaiShou() {
        start();
        // Two resumes must give two START_APP actions, two page resumes and two copies of the
        // third string counted below, while one pause gives one page pause; the lifecycle calls
        // send no ConvertReportHelper event.
        manager.onResume(activity);
        manager.onResume(activity);
        manager.onPause(activity);
        assertEquals(2, count("GDTAction: logAction START_APP"));
        assertEquals(2, count("TurboAgent: onPageResume android.app.Activity"));
        assertEquals(1, count("TurboAgent: onPagePause android.app.Activity"));
        assertEquals(2, count("巨量开始事件"));
        assertFalse(logs().contains("ConvertReportHelper"));
    }

    @Test
    public void openPrivateSetsTheController() {
        start();
        manager.openPrivate();
        // After openPrivate, GDT must have a controller that allows phone-state use.
        assertTrue(logs().contains("GDTAction: setPrivateController isCanUsePhoneState=true"));
    }

    @Test
    public void registerReportsSuccessOnly() {
        start();
        // A failed register must leave no line containing onRegister from any reporter; only the
        // later successful call reaches ConvertReportHelper, ActionUtils and TurboAgent.
        manager.register("phone", false);
        assertFalse(logs().contains("onRegister"));
        manager.register("phone", true);
        String logs = logs();
        assertTrue(logs.contains("ConvertReportHelper: onEventRegister phone true"));
        assertTrue(logs.contains("ActionUtils: onRegister phone true"));
        assertTrue(logs.contains("TurboAgent: onRegister"));
    }

    @Test
    public void loginSignsInOnSuccessAndLogoutSignsOff() throws InterruptedException {
        start();
        // The failed login comes first, and because UMengManager logs and signs in only on
        // success, no line may mention u2.
        manager.login("phone", "u2", false);
        manager.login("phone", "u1", true);
        // UMeng records the sign-in on its own thread.
        for (int i = 0; i < 100 && !logs().contains("\"puid\":\"u1\""); i++) {
            Thread.sleep(50);
        }
        // The poll above gives up after 100 tries of 50 ms, about 5 s, so a slow UMeng thread
        // fails here rather than hanging the test.
        assertTrue(logs().contains("{\"provider\":\"phone\",\"puid\":\"u1\"}"));
        assertFalse(logs().contains("u2"));
        manager.logout();
        // This line comes from UMengManager's own log call, not from UMeng.
        assertTrue(logs().contains("UMengManager: UMeng logout"));
    }

    @Test
    public void purchaseSendsHundredths() {
        start();
        // 6.5f must become 650 hundredths everywhere: ConvertReportHelper's amount, ActionUtils's
        // value, TurboAgent's double 650.0 and the UMeng log. The reporters get type "gift", a
        // count of 1 and "CNY", with id "1" for ConvertReportHelper and "001" for ActionUtils.
        manager.purchase("o1", "gem", 6.5f, true);
        String logs = logs();
        assertTrue(logs.contains("ConvertReportHelper: onEventPurchase gift o1 1 1 gem CNY true 650"));
        assertTrue(logs.contains("ActionUtils: onPurchase gift o1 001 1 gem CNY 650 true"));
        assertTrue(logs.contains("TurboAgent: onPay 650.0"));
        assertTrue(logs.contains("UMengManager: UMeng purchase o1 gem 650"));
        // Clearing the log isolates the failed purchase: ConvertReportHelper must still get it,
        // marked false, while ActionUtils, TurboAgent and UMeng get nothing.
        ShadowLog.clear();
        manager.purchase("o2", "gem", 6.5f, false);
        logs = logs();
        assertTrue(logs.contains("ConvertReportHelper: onEventPurchase gift o2 1 1 gem CNY false 650"));
        assertFalse(logs.contains("ActionUtils") || logs.contains("TurboAgent") || logs.contains("UMeng purchase"));
    }

    @Test
    public void emptyIdsStartNoneAndLaterCallsReachNone() {
        // With the KS, GDT and UMeng ids blank, no later call may reach those reporters. The
        // "UMengManager: UMeng " pattern, with its trailing space, misses init's lowercase "umeng
        // appKey" line, which is still logged.
        domain.setKsAppId("");
        domain.setGdtActionSetId("");
        domain.setUmengAppKey("");
        start();
        manager.onCreate(activity);
        manager.onResume(activity);
        manager.onPause(activity);
        manager.openPrivate();
        manager.register("phone", true);
        manager.login("phone", "u1", true);
        manager.logout();
        manager.purchase("o1", "gem", 6.5f, true);
        String logs = logs();
        assertFalse(logs.contains("GDTAction") || logs.contains("ActionUtils") || logs.contains("TurboAgent"));
        assertFalse(logs.contains("UMengManager: UMeng "));
    }

    @Test
    public void eachManagerGatesOnItsOwnIds() {
        // Blanking only the GDT secret and the KS app name must still turn off GDT and Kuaishou,
        // while the ConvertReportHelper register report is still sent.
        domain.setGdtSecretKey("");
        domain.setKsAppName("");
        start();
        manager.register("phone", true);
        String logs = logs();
        assertFalse(logs.contains("GDTAction") || logs.contains("ActionUtils") || logs.contains("TurboAgent"));
        assertTrue(logs.contains("ConvertReportHelper: onEventRegister phone true"));
    }
}
