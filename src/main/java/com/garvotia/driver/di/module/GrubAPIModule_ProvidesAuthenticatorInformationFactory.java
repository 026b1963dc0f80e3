/*
 * Produces AuthenticatorInformation from an application Context via GrubAPIModule: get() resolves
 * the Context provider and passes it to the static providesAuthenticatorInformation, which calls
 * the module and fails with NullPointerException on a null result. The same type is one of the
 * three inputs taken by the request step-up handler factory in this package.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.datatypes.AuthenticatorInformation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GrubAPIModule_ProvidesAuthenticatorInformationFactory implements Factory<AuthenticatorInformation> {
    private final GrubAPIModule module;

    private final Provider<Context> appContextProvider;

    public GrubAPIModule_ProvidesAuthenticatorInformationFactory(GrubAPIModule module,
            Provider<Context> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public AuthenticatorInformation get() {
        // The Context is looked up per call, so nothing from an earlier call is reused.
        return providesAuthenticatorInformation(module, appContextProvider.get());
    }

    public static GrubAPIModule_ProvidesAuthenticatorInformationFactory create(GrubAPIModule module,
            Provider<Context> appContextProvider) {
        return new GrubAPIModule_ProvidesAuthenticatorInformationFactory(module, appContextProvider);
    }

    public static AuthenticatorInformation providesAuthenticatorInformation(GrubAPIModule instance,
            Context context) {
        AuthenticatorInformation information = instance.providesAuthenticatorInformation(context);
        Preconditions.checkNotNullFromProvides(information);
        return information;
    }
}
