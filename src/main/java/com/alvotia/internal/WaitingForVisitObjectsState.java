/*
 * Singleton ProtocolKind whose label, passed to the superclass, is WaitingForVisitObjects.
 */
package com.alvotia.internal;

public final class WaitingForVisitObjectsState extends ProtocolKind {
   public static final WaitingForVisitObjectsState INSTANCE = new WaitingForVisitObjectsState();

   public WaitingForVisitObjectsState() {
      super("WaitingForVisitObjects");
   }
}
