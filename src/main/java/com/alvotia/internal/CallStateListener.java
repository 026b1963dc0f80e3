package com.alvotia.internal;

import android.telephony.PhoneStateListener;

public final class CallStateListener extends PhoneStateListener {
    public final DataStore2 listener;

    public CallStateListener(DataStore2 dataStore) {
        this.listener = dataStore;
    }

    @Override
    public final void onCallStateChanged(int state, String phoneNumber) {
        this.listener.updateCallState(state);
    }
}
