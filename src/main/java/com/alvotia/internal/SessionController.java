/*
 * Contract for a controller that is started, given a listener and torn down through onDestroy.
 */
package com.alvotia.internal;

public interface SessionController {
    void start();

    void setListener(Callback2 listener);

    ControllerState getStore();

    void onDestroy();

    HandlerDispatcher getConfig();
}
