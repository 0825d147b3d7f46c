/*
 * Robolectric tests drive the delegate singleton against HuoSdkManager and check what the game
 * side receives. Results are read either as report strings collected in events or as lines logged
 * under the shentu tag. Because the manager is a process singleton, setUp resets its account to
 * m1/t1 and its billing to unpaid before each test. It then builds MainActivity so that its
 * onCreate runs init.
 */
package com.zalvidor.shentu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huosdk.gamesdk.HuoSdkManager;
import com.huosdk.gamesdk.model.LogincallBack;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HuosdkDelegateTest {
    private final List<String> events = new ArrayList<>();
    private final HuosdkDelegate delegate = HuosdkDelegate.getInstance();
    private MainActivity activity;

    @Before
    public void setUp() {
        HuoSdkManager.getInstance().setAccount(new LogincallBack("m1", "t1"));
        HuoSdkManager.getInstance().setPaid(false);
        PlatformSDK.setListener(new PlatformSDK.Listener() {
            public void onLogin(boolean success, String token, String memId, String appId, String ext) {
                events.add(success + "," + token + "," + memId + "," + appId + "," + ext);
            }

            public void onLogout() {
                events.add("logout");
            }

            public void onExit() {
                events.add("exit");
            }
        });
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private boolean logged(String msg) {
        // Matches by prefix, so lines that carry extra detail after the expected text, such as a
        // price, still count.
        return ShadowLog.getLogsForTag("shentu").stream().anyMatch(l -> l.msg.startsWith(msg));
    }

    @Test
    public void startInitsSdkAndLogsIn() {
        assertTrue(logged("huosdk init success"));
        delegate.login(activity);
        assertEquals(List.of("true,t1,m1,1001,"), events);
    }

    @Test
    public void loginWithoutAccountFails() {
        HuoSdkManager.getInstance().setAccount(null);
        delegate.login(activity);
        // The empty fields mean empty strings were reported, since a null would print as the word
        // null in the concatenation.
        assertEquals(List.of("false,,,,"), events);
    }

    @Test
    public void logoutAndSwitchAccount() {
        delegate.logout(activity);
        delegate.switchAccount(activity);
        // switchAccount is expected to report a login before its logout, so the order of the list
        // is checked exactly.
        assertEquals(List.of("logout", "true,t1,m1,1001,", "logout"), events);
    }

    @Test
    public void exit() {
        delegate.exit(activity);
        assertEquals(List.of("exit"), events);
    }

    @Test
    public void payIsUnpaidUntilPaid() {
        delegate.pay(activity, "o42", 6f, "p1", "gems", "", "", 1, "r1", "hero", 10, 0, "s1", "one");
        assertTrue(logged("pay error = unpaid order o42"));
        assertFalse(logged("pay success"));
        // Turning billing on changes only the pay calls that follow; the first order stays logged
        // as unpaid.
        HuoSdkManager.getInstance().setPaid(true);
        delegate.pay(activity, "o43", 6f, "p1", "gems", "", "", 1, "r1", "hero", 10, 0, "s1", "one");
        assertTrue(logged("pay success"));
    }

    @Test
    public void roleReport() {
        delegate.setRoleInfo(activity, 1, "r1", "hero", 10, 0, "s1", "one");
        assertTrue(logged("submit role info success"));
    }

    @Test
    public void metaDataDefaultsWhenAbsent() {
        // getAppMetaDataInt returns the default whether the meta-data bundle is null or just lacks
        // the key.
        assertEquals(7, MainApplication.getInstance().getAppMetaDataInt("ABSENT", 7));
    }
}
