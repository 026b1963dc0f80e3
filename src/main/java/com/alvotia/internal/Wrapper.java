package com.alvotia.internal;

public final class Wrapper {
    public Wrapper(Reserved reserved) {
    }
}
