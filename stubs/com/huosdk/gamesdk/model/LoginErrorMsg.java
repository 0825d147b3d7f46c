// Stand-in for HuoSDK.
package com.huosdk.gamesdk.model;

public class LoginErrorMsg {
    public String msg;

    public LoginErrorMsg(String msg) {
        this.msg = msg;
    }
}
