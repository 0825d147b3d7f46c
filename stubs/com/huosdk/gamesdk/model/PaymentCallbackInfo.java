// Stand-in for HuoSDK.
package com.huosdk.gamesdk.model;

public class PaymentCallbackInfo {
}
