/*
 * Singleton ProtocolKind whose label, passed to the superclass, is Waiting.
 */
package com.alvotia.internal;

public final class WaitingState extends ProtocolKind {
   public static final WaitingState INSTANCE = new WaitingState();

   public WaitingState() {
      super("Waiting");
   }
}
