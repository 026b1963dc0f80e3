/*
 * Singleton subclass of LazyConstants that adds no members of its own.
 */
package com.alvotia.internal;

public final class DefaultStateA extends LazyConstants {
    public static final DefaultStateA INSTANCE = new DefaultStateA();
}
