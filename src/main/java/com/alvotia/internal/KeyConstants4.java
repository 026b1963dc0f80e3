package com.alvotia.internal;

public abstract class KeyConstants4 {
    public static final String primaryKey = StringDecoder.decode(new byte[]{});
    public static final String secondaryKey = StringDecoder.decode(new byte[]{});
}
