/*
 * Callback contract for named boolean flag updates and signal snapshot events.
 */
package com.alvotia.internal;

public interface EventListener3 {

    void setFlag(String name, boolean value);

    void onEvent(SignalSnapshot snapshot);
}
