/*
 * Singleton ProtocolKind whose constructor passes the fixed label WaitingForGcToComplete to its
 * superclass.
 */
package com.alvotia.internal;

public final class GcWaitingState extends ProtocolKind {
    public static final GcWaitingState INSTANCE = new GcWaitingState();

    public GcWaitingState() {
        super("WaitingForGcToComplete");
    }
}
