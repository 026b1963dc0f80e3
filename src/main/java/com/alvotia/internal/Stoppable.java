package com.alvotia.internal;

public interface Stoppable {
    void stop();
}
