/*
 * Declares a singleton subclass of IndexedItem built with the value 2.
 */
package com.alvotia.internal;

public final class BoundedDispatcher extends IndexedItem {
    public static final BoundedDispatcher INSTANCE = new BoundedDispatcher();

    public BoundedDispatcher() {
        super(2);
    }
}
