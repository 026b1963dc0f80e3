package com.alvotia;

import androidx.annotation.Keep;

// Written from its caller (ConsentResult): the state of one consent type.
@Keep
public enum ConsentState {
    GIVEN,
    DENIED
}
