/*
 * Holds the two process-wide stores, both built in the static initializer from
 * AppContextHolder.appContext. If that context is still null on first use, the initializer throws.
 * Under Java rules the class then stays unusable for the rest of the process.
 */
package com.alvotia.internal;

import android.content.Context;

public abstract class SdkGlobals {
    public static final FileBackedKeyValueStore primary;
    
    public static final PreferenceStore secondary;

    static {
        Context primaryContext = AppContextHolder.appContext;
        if (primaryContext == null) {
            throw new NullPointerException("Using SDK context before initialization");
        }
        // The primary store is built first and gets its own HandlerDispatcher over
        // IoQueueMode.INSTANCE.
        primary = new FileBackedKeyValueStore(primaryContext, (String) LazyRegistry.primaryStoreName.getValue(), new HandlerDispatcher(IoQueueMode.INSTANCE, true), new EmptyMarker5());
        Context secondaryContext = AppContextHolder.appContext;
        if (secondaryContext == null) {
            throw new NullPointerException("Using SDK context before initialization");
        }
        secondary = new PreferenceStore(
            secondaryContext,
            (String) LazyRegistry.secondaryStoreName.getValue(),
            new EmptyMarker()
        );
    }
}
