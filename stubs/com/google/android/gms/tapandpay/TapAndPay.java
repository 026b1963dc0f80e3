// Stand-in for Play services Tap and Pay's entry point (com.google.android.gms.tapandpay, from
// play-services-tapandpay, which no registry serves).
package com.google.android.gms.tapandpay;

import android.content.Context;

public final class TapAndPay {

    public interface DataChangedListener {
        void onDataChanged();
    }

    private TapAndPay() {
    }

    public static TapAndPayClient getClient(Context context) {
        return new TapAndPayClient();
    }
}
