/*
 * Declares a singleton ProtocolKind whose name is the string "Runnable".
 */
package com.alvotia.internal;

public final class RunnableName extends ProtocolKind {
    public static final RunnableName INSTANCE = new RunnableName();

    public RunnableName() {
        super("Runnable");
    }
}
