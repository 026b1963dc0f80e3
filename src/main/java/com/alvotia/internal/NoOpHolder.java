/*
 * Singleton ControllerState subclass that declares nothing beyond its shared INSTANCE.
 */
package com.alvotia.internal;

public final class NoOpHolder extends ControllerState {
   public static final NoOpHolder INSTANCE = new NoOpHolder();
}
