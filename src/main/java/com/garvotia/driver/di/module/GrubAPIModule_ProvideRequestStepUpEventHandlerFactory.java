/*
 * Builds a RequestStepUpEventHandler by handing an application Context, an
 * AuthenticationStepUpFlowLauncher and an AuthenticatorInformation to GrubAPIModule. get()
 * resolves the three providers at call time and passes their values to the static
 * provideRequestStepUpEventHandler, which calls the module and rejects a null result. Nothing is
 * cached here, so each get() asks the module again and resolves all three providers again.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.AuthenticationStepUpFlowLauncher;
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.datatypes.AuthenticatorInformation;
import com.garvotia.driver.helpers.grubApi.RequestStepUpEventHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GrubAPIModule_ProvideRequestStepUpEventHandlerFactory implements Factory<RequestStepUpEventHandler> {
    /**
     * The module instance that does the real construction; both get() and the static method route
     * through it.
     */
    private final GrubAPIModule module;

    private final Provider<Context> appContextProvider;

    private final Provider<AuthenticationStepUpFlowLauncher> authenticationStepUpFlowLauncherProvider;

    private final Provider<AuthenticatorInformation> authenticatorInformationProvider;

    public GrubAPIModule_ProvideRequestStepUpEventHandlerFactory(GrubAPIModule module,
            Provider<Context> appContextProvider,
            Provider<AuthenticationStepUpFlowLauncher> authenticationStepUpFlowLauncherProvider,
            Provider<AuthenticatorInformation> authenticatorInformationProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.authenticationStepUpFlowLauncherProvider = authenticationStepUpFlowLauncherProvider;
        this.authenticatorInformationProvider = authenticatorInformationProvider;
    }

    @Override
    public RequestStepUpEventHandler get() {
        // Java evaluates arguments left to right, so the Context provider is resolved first, then
        // the launcher, then the authenticator information; a provider that throws stops the chain
        // before the module is called.
        return provideRequestStepUpEventHandler(module, appContextProvider.get(), authenticationStepUpFlowLauncherProvider.get(), authenticatorInformationProvider.get());
    }

    public static GrubAPIModule_ProvideRequestStepUpEventHandlerFactory create(
            GrubAPIModule module, Provider<Context> appContextProvider,
            Provider<AuthenticationStepUpFlowLauncher> authenticationStepUpFlowLauncherProvider,
            Provider<AuthenticatorInformation> authenticatorInformationProvider) {
        // Same as calling the constructor: it only stores the module and the three providers and
        // resolves none of them.
        return new GrubAPIModule_ProvideRequestStepUpEventHandlerFactory(module, appContextProvider, authenticationStepUpFlowLauncherProvider, authenticatorInformationProvider);
    }

    public static RequestStepUpEventHandler provideRequestStepUpEventHandler(GrubAPIModule instance,
            Context context,
            AuthenticationStepUpFlowLauncher authenticationStepUpFlowLauncher,
            AuthenticatorInformation authenticatorInformation) {
        RequestStepUpEventHandler handler = instance.provideRequestStepUpEventHandler(context, authenticationStepUpFlowLauncher, authenticatorInformation);
        // Throws NullPointerException when the module returns null, so callers of get() never
        // receive a null handler.
        Preconditions.checkNotNullFromProvides(handler);
        return handler;
    }
}
