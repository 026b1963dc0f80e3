package com.alvotia.internal;

import android.telephony.PhoneStateListener;

public final class CallStateListener extends PhoneStateListener {
    public final IntEventSink listener;

    public CallStateListener(IntEventSink dataStore) {
        this.listener = dataStore;
    }

    @Override
    public final void onCallStateChanged(int state, String phoneNumber) {
        this.listener.broadcastState(state);
    }
}
