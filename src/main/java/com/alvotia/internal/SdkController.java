package com.alvotia.internal;

public interface SdkController extends StateListener {

    boolean isRunning();

    boolean isPaused();

    void pause();

    void resume();

    HandlerDispatcher getDispatcher();

    void setEnabled(boolean isEnabled);

    void reset();
}
