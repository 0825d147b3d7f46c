/*
 * Connects the game to the Huo game SDK through one lazily created instance that holds the SDK
 * manager. init must run first: it fetches the manager, starts the SDK and registers the login and
 * logout listeners, which pass their results on to PlatformSDK. The login, logout, account switch,
 * exit, payment and role-report methods each post their SDK call onto the given activity's UI
 * thread. Payment and role reporting fill a RoleInfo from the same role fields. Their outcomes are
 * only logged and are not returned to the caller.
 */
package com.zalvidor.shentu;

import android.app.Activity;

import com.huosdk.gamesdk.HuoSdkManager;
import com.huosdk.gamesdk.listener.OnInitSdkListener;
import com.huosdk.gamesdk.listener.OnLoginListener;
import com.huosdk.gamesdk.listener.OnLogoutListener;
import com.huosdk.gamesdk.listener.OnPaymentListener;
import com.huosdk.gamesdk.listener.SubmitRoleInfoCallBack;
import com.huosdk.gamesdk.model.CustomPayParam;
import com.huosdk.gamesdk.model.LoginErrorMsg;
import com.huosdk.gamesdk.model.LogincallBack;
import com.huosdk.gamesdk.model.PaymentCallbackInfo;
import com.huosdk.gamesdk.model.PaymentErrorMsg;
import com.huosdk.gamesdk.model.RoleInfo;
import com.zalvidor.shentu.util.Tools;

public class HuosdkDelegate {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static HuosdkDelegate instance = null;

    public static HuosdkDelegate getInstance() {
        if (null == instance) {
            instance = new HuosdkDelegate();
        }
        return instance;
    }

    /**
     * Set only in init. Every other method reads it inside a UI-thread runnable, so init must have
     * run before any of them.
     */
    private HuoSdkManager sdkManager;

    public void init(Activity activity) {
        sdkManager = HuoSdkManager.getInstance();
        sdkManager.initSdk(activity, new OnInitSdkListener() {
            @Override
            public void initSuccess(String code, String msg) {
                Tools.log("huosdk init success = " + msg);
            }

            @Override
            public void initError(String code, String msg) {
                Tools.log("huosdk init error = " + msg);
            }
        });

        sdkManager.addLoginListener(new OnLoginListener() {
            @Override
            public void loginSuccess(LogincallBack logincallBack) {
                // Reads HS_APPID through the application's meta-data helper, with 234 passed as
                // the default argument, and turns the number into the string that PlatformSDK
                // takes.
                String appid = String.valueOf(MainApplication.getInstance().getAppMetaDataInt("HS_APPID", 234));
                // Passes the SDK's user token and member id along with the app id. The fifth
                // argument is always empty here.
                PlatformSDK.onLogin(true, logincallBack.user_token, logincallBack.mem_id, appid, "");
            }

            @Override
            public void loginError(LoginErrorMsg loginErrorMsg) {
                Tools.log(String.format("login success error: %s", loginErrorMsg.msg));
                // On failure PlatformSDK gets a false flag and empty strings in place of token,
                // member id and app id.
                PlatformSDK.onLogin(false, "", "", "", "");
            }
        });

        sdkManager.addLogoutListener(new OnLogoutListener() {
            @Override
            public void logoutSuccess(int type, String code, String msg) {
                // type 2: show the login screen again after logging out
                if (type == 2) {
                    sdkManager.showLogin(false);
                }
                // Runs after every successful logout, whatever the type, and after the login
                // screen has been reopened when type is 2.
                PlatformSDK.onLogout();
            }

            @Override
            public void logoutError(int type, String code, String msg) {
                // Logout failures are only logged; PlatformSDK is not told about them.
                Tools.log("logout error，type=" + type + " code=" + code + " msg=" + msg);
            }
        });
    }

    public void login(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only opens the SDK login screen; the result comes back through the login
                // listener registered in init.
                sdkManager.showLogin(true);
            }
        });
    }

    public void logout(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Completion is reported through the logout listener from init, not here.
                sdkManager.logout();
            }
        });
    }

    public void switchAccount(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // No switch-specific callback is registered in this class.
                sdkManager.switchAccount();
            }
        });
    }

    public void exit(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The SDK's recycle call runs before PlatformSDK is told the game is exiting.
                sdkManager.recycle();
                PlatformSDK.onExit();
            }
        });
    }

    /**
     * The caller's values are placed, unchanged, into the SDK pay request, including the float
     * price; type becomes the role's event.
     */
    public void pay(Activity activity, final String orderId, final float price, final String productId, final String productName, final String productDesc, final String ext,
                    final int type, final String roleId, final String roleName, final int roleLevel, final int roleVip, final String serverId, final String serverName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CustomPayParam customPayParam = new CustomPayParam();
                customPayParam.setCp_order_id(orderId);
                customPayParam.setProduct_price(price);
                customPayParam.setProduct_id(productId);
                customPayParam.setProduct_name(productName);
                customPayParam.setProduct_desc(productDesc);
                // The currency is fixed to CNY no matter what the caller passes.
                customPayParam.setCurrency("CNY");
                customPayParam.setExt(ext);

                RoleInfo roleInfo = new RoleInfo();
                roleInfo.setRole_id(roleId);
                roleInfo.setRole_level(roleLevel);
                roleInfo.setRole_name(roleName);
                roleInfo.setRole_vip(roleVip);
                roleInfo.setServer_id(serverId);
                roleInfo.setServer_name(serverName);
                // The same role fields and event mapping are used in setRoleInfo.
                roleInfo.setEvent(type);
                customPayParam.setRole(roleInfo);
                // Success and failure are only written to the log, so the caller never learns the
                // payment result from this method.
                sdkManager.showPay(customPayParam, new OnPaymentListener() {
                    @Override
                    public void paymentSuccess(PaymentCallbackInfo paymentCallbackInfo) {
                        Tools.log("pay success");
                    }

                    @Override
                    public void paymentError(PaymentErrorMsg paymentErrorMsg) {
                        Tools.log("pay error = " + paymentErrorMsg.msg);
                    }
                });
            }
        });
    }

    public void setRoleInfo(Activity activity, final int type, final String roleId, final String roleName, final int roleLevel, final int roleVip, final String serverId, final String serverName) {
        // This log line runs on the calling thread, before the submission is posted to the UI
        // thread.
        Tools.log("type = " + type + " roleID = " + roleId + " roleName = " + roleName + " roleLevel = " + roleLevel + " roleVip = " + roleVip + " serverId = " + serverId + " serverName = " + serverName);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RoleInfo roleInfo = new RoleInfo();
                roleInfo.setRole_id(roleId);
                roleInfo.setRole_level(roleLevel);
                roleInfo.setRole_name(roleName);
                roleInfo.setRole_vip(roleVip);
                roleInfo.setServer_id(serverId);
                roleInfo.setServer_name(serverName);
                roleInfo.setEvent(type);

                // The outcome is only logged, and the failure text passed to submitFail is not
                // included in the log.
                sdkManager.setRole(roleInfo, new SubmitRoleInfoCallBack() {
                    @Override
                    public void submitSuccess() {
                        Tools.log("submit role info success");
                    }

                    @Override
                    public void submitFail(String s) {
                        Tools.log("submit role info fail");
                    }
                });
            }
        });
    }
}
