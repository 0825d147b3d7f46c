// Stand-in for HuoSDK.
package com.huosdk.gamesdk.model;

public class PaymentErrorMsg {
    public String msg;

    public PaymentErrorMsg(String msg) {
        this.msg = msg;
    }
}
