/*
 * Holds one shared instance, created by passing 0 to IndexedItem's constructor.
 */
package com.alvotia.internal;

public final class NoOpLambda extends IndexedItem {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        super(0);
    }
}
