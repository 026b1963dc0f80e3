package com.alvotia.internal;

public final class ZeroArityLambda extends ValueHolder {
    public static final ZeroArityLambda instance = new ZeroArityLambda();

    public ZeroArityLambda() {
        super(0);
    }
}
