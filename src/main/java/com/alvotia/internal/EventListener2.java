package com.alvotia.internal;

/**
 * Declares a callback that receives one IndexedConstants value for each event.
 */
public interface EventListener2 {
    void onEvent(IndexedConstants value);
}
