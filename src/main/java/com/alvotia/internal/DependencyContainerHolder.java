package com.alvotia.internal;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DependencyContainerHolder {
    public static final AtomicReference containerRef = new AtomicReference<>();

    public static Marker4 getContainer() {
        Marker4 container = (Marker4) containerRef.get();
        if (container == null) {
            throw new NullPointerException("No Dependency Container found");
        }
        return container;
    }

    public static EventDispatcher getEventDispatcher() {
        return ((ServiceContainer) getContainer()).eventDispatcher;
    }
}
