/*
 * Runs a session's lifecycle by swapping its ControllerState and keeping one listener in the
 * DebugFlags listener list. start() sets the state and, through AsyncRunner.tryPost, registers the
 * listener. Each time the listener fires, it publishes a FirstSignal on the event bus. setListener
 * unregisters the listener, sets the stopped state and then runs the completion callback.
 */
package com.alvotia.internal;

import kotlin.jvm.functions.Function0;

public final class ServiceController implements SessionController {

    public final HandlerDispatcher owner;
    public final EventBus2 dispatcher;
    public final DebugFlags callbacks;

    public ControllerState state;
    public final BooleanCallback2 listener;

    public ServiceController(HandlerDispatcher owner, EventBus2 dispatcher, DebugFlags callbacks) {
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.callbacks = callbacks;

        this.state = DefaultSingleton.INSTANCE;
        // The listener is created once and kept, so notifyStarted and notifyIdle add and remove
        // the same instance. Its enabled argument is ignored.
        this.listener = enabled -> restart(this, enabled);
    }

    @Override
    public final HandlerDispatcher getConfig() {
        return owner;
    }

    @Override
    public final ControllerState getStore() {
        return state;
    }

    @Override
    public final void setListener(Callback2 callback) {
        AsyncRunner.tryPost(this, () -> notifyIdle(this, callback));
    }

    @Override
    public final void start() {
        state = ProviderSingleton.INSTANCE;
        AsyncRunner.tryPost(this, () -> notifyStarted(this));
    }

    @Override
    public final void onDestroy() {
        // This switches the state synchronously but leaves the listener registered; only
        // setListener removes it.
        state = NoOpHolder.INSTANCE;
    }

    public final void scheduleRefresh() {
        AsyncRunner.tryPost(this, () -> notifyStopped(this));
    }

    public static final void notifyStopped(ServiceController controller) {
        controller.dispatcher.publish(new KeyWrapper(FirstSignal.INSTANCE));
    }

    public static final void restart(ServiceController controller, boolean enabled) {
        controller.scheduleRefresh();
    }

    public static final void notifyStarted(ServiceController controller) {
        controller.callbacks.listeners.add(controller.listener);
    }

    public static final void notifyIdle(ServiceController controller, Function0 onDone) {
        controller.callbacks.listeners.remove(controller.listener);
        controller.state = StoppedState.INSTANCE;

        onDone.invoke();
    }
}
