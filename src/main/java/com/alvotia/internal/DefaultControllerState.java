/*
 * Shared singleton of a ControllerState subclass that adds no behaviour of its own.
 */
package com.alvotia.internal;

public final class DefaultControllerState extends ControllerState {
   public static final DefaultControllerState INSTANCE = new DefaultControllerState();
}
