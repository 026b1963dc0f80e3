/*
 * Declares a stateless singleton subclass of Defaults that adds no members.
 */
package com.alvotia.internal;

public final class DefaultsMarker extends Defaults {
    public static final DefaultsMarker INSTANCE = new DefaultsMarker();
}
