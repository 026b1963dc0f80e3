// Stand-in for Play services Tap and Pay's status codes (play-services-tapandpay, not served by any
// registry). 15002 is the code the app's wallet test screen names for "no active wallet".
package com.google.android.gms.tapandpay;

public final class TapAndPayStatusCodes {

    public static final int TAP_AND_PAY_NO_ACTIVE_WALLET = 15002;

    private TapAndPayStatusCodes() {
    }
}
