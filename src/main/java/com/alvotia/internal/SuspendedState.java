/*
 * Singleton ProtocolKind whose label, passed to the superclass, is Suspended.
 */
package com.alvotia.internal;

public final class SuspendedState extends ProtocolKind {
   public static final SuspendedState INSTANCE = new SuspendedState();

   public SuspendedState() {
      super("Suspended");
   }
}
