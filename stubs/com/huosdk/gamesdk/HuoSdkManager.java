// Stand-in for HuoSDK.
package com.huosdk.gamesdk;

import android.app.Activity;

import com.huosdk.gamesdk.listener.*;
import com.huosdk.gamesdk.model.*;

public class HuoSdkManager {
    private static HuoSdkManager instance;

    public static HuoSdkManager getInstance() {
        if (null == instance) {
            instance = new HuoSdkManager();
        }
        return instance;
    }

    private OnLoginListener loginListener;
    private OnLogoutListener logoutListener;
    private LogincallBack account;
    private boolean paid;

    /**
     * Only a test's own call signs an account in; null signs it out.
     */
    public void setAccount(LogincallBack account) {
        this.account = account;
    }

    /**
     * Only a test's own call sets billing paid; it answers unpaid until then.
     */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void initSdk(Activity activity, OnInitSdkListener listener) {
        listener.initSuccess("200", "stand-in ready");
    }

    public void addLoginListener(OnLoginListener listener) {
        loginListener = listener;
    }

    public void addLogoutListener(OnLogoutListener listener) {
        logoutListener = listener;
    }

    public void recycle() {
        loginListener = null;
        logoutListener = null;
    }

    public void showLogin(boolean auto) {
        if (account != null) {
            loginListener.loginSuccess(account);
        } else {
            loginListener.loginError(new LoginErrorMsg("no account signed in"));
        }
    }

    public void logout() {
        logoutListener.logoutSuccess(1, "200", "logout");
    }

    public void switchAccount() {
        logoutListener.logoutSuccess(2, "200", "switch account");
    }

    public void showPay(CustomPayParam param, OnPaymentListener listener) {
        if (paid) {
            listener.paymentSuccess(new PaymentCallbackInfo());
        } else {
            listener.paymentError(new PaymentErrorMsg("unpaid order " + param.getCp_order_id() + " price " + param.getProduct_price()));
        }
    }

    public void setRole(RoleInfo roleInfo, SubmitRoleInfoCallBack callBack) {
        callBack.submitSuccess();
    }
}
