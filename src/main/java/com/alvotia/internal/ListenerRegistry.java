/*
 * Global shared state: an atomic reference that starts at DefaultFilter.INSTANCE, and a
 * copy-on-write set of StateListener objects that is safe to iterate during changes.
 */
package com.alvotia.internal;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ListenerRegistry {
   public static final AtomicReference currentState = new AtomicReference(DefaultFilter.INSTANCE);
   public static final CopyOnWriteArraySet<StateListener> listeners = new CopyOnWriteArraySet<>();
}
