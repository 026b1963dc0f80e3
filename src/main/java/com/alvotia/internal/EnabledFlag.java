package com.alvotia.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class EnabledFlag {
    public static final AtomicBoolean enabled = new AtomicBoolean(true);
}
