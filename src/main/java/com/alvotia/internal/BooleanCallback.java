package com.alvotia.internal;

public interface BooleanCallback {
    void onResult(boolean z);
}
