package com.alvotia.internal;

public final class EmptyMarker5 {
    /**
     * Has no state or behaviour; instances differ only by identity.
     */
    public EmptyMarker5() {
    }
}
