/*
 * Forwards each telephony call-state change, as its int state code, to the wrapped adapter; this
 * only happens once the callback has been registered with the telephony service.
 */
package com.alvotia.internal;

import android.telephony.TelephonyCallback;

public final class CallStateCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {

    public final IntCallbackAdapter listener;

    public CallStateCallback(IntCallbackAdapter intCallbackAdapter) {
        this.listener = intCallbackAdapter;
    }

    public final void onCallStateChanged(int i) {
        this.listener.invoke(i);
    }
}
