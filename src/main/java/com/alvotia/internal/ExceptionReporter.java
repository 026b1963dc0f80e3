/*
 * Routes an uncaught throwable to one of two reporters. It uses the service container's pipeline
 * when the container exists and the current registry state is a DefaultInstance; in every other
 * case it uses ErrorReporter's asynchronous path. The whole body is wrapped so that the callback
 * itself never throws.
 */
package com.alvotia.internal;

public final class ExceptionReporter implements ErrorCallback {

    @Override
    public final void onError(Throwable th) {
        try {
            // The container may not be set up yet; then report through the fallback path
            boolean containerReady = true;
            try {
                // A NullPointerException from this call is taken to mean the container is not set
                // up yet.
                DependencyContainerHolder.getContainer();
            } catch (NullPointerException notReady) {
                containerReady = false;
            }
            if (containerReady) {
                LazyHolderBase state = (LazyHolderBase) ListenerRegistry.currentState.get();
                // If the current state is null, this raises a NullPointerException that the outer
                // catch swallows, so in that case nothing is reported at all.
                state.getClass();
                if (state instanceof DefaultInstance) {
                    ((ServiceContainer) DependencyContainerHolder.getContainer()).pipeline.reportError(th, true);
                    return;
                }
            }
            ErrorReporter.INSTANCE.recordExceptionAsync(th, true);
        } catch (Throwable ignored) {
        }
    }
}
