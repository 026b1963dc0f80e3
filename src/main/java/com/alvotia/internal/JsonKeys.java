package com.alvotia.internal;

public abstract class JsonKeys {
    public static final String KEY_PRIMARY   = StringDecoder.decode(new byte[]{});
    public static final String KEY_SECONDARY = StringDecoder.decode(new byte[]{});
}
