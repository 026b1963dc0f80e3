/*
 * get() resolves a GarvotiaAuthenticatorCallbackImpl and hands it to the static
 * provideStepUpAuthenticatorHandleSharedFlow, which asks GrubAPIModule for the StepUpHandleState
 * and throws NullPointerException on null. Whether callers share one state object depends on what
 * the module and the callback provider return, since this class stores only those two references.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.di.module.grub_api.GarvotiaAuthenticatorCallbackImpl;
import com.garvotia.driver.di.module.grub_api.StepUpHandleState;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Turns a GarvotiaAuthenticatorCallbackImpl into a StepUpHandleState through GrubAPIModule. The
 * factory caches nothing.
 */
public final class GrubAPIModule_ProvideStepUpAuthenticatorHandleSharedFlowFactory implements Factory<StepUpHandleState> {
    private final GrubAPIModule module;

    /**
     * Resolved lazily inside get(); the constructor and create only keep the reference.
     */
    private final Provider<GarvotiaAuthenticatorCallbackImpl> callbackProvider;

    public GrubAPIModule_ProvideStepUpAuthenticatorHandleSharedFlowFactory(GrubAPIModule module,
            Provider<GarvotiaAuthenticatorCallbackImpl> callbackProvider) {
        this.module = module;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public StepUpHandleState get() {
        // A new module call happens on each invocation, with the callback the provider returns at
        // that moment.
        return provideStepUpAuthenticatorHandleSharedFlow(module, callbackProvider.get());
    }

    public static GrubAPIModule_ProvideStepUpAuthenticatorHandleSharedFlowFactory create(
            GrubAPIModule module,
            Provider<GarvotiaAuthenticatorCallbackImpl> callbackProvider) {
        return new GrubAPIModule_ProvideStepUpAuthenticatorHandleSharedFlowFactory(module, callbackProvider);
    }

    public static StepUpHandleState provideStepUpAuthenticatorHandleSharedFlow(GrubAPIModule instance,
            GarvotiaAuthenticatorCallbackImpl callback) {
        StepUpHandleState state = instance.provideStepUpAuthenticatorHandleSharedFlow(callback);
        // Ensures get() never returns a null StepUpHandleState.
        Preconditions.checkNotNullFromProvides(state);
        return state;
    }
}
