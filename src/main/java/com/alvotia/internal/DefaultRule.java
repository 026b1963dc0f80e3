package com.alvotia.internal;

public final class DefaultRule extends LazyInitBase {
    public static final DefaultRule INSTANCE = new DefaultRule();

    public DefaultRule() {
        super();
    }
}
