package com.alvotia.internal;

public interface InterruptibleTask {
    void run() throws InterruptedException;
}
