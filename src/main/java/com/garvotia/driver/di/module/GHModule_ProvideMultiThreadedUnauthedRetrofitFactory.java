/*
 * Assembles a Retrofit from six dependencies: a Context, a HeaderInterceptor, an
 * AppCheckInterceptor, a GarvotiaAuthenticator, a SessionFeaturesHttpRequestInterceptor and a
 * ChuckerInterceptor. Each one is resolved from its own provider and passed to the static
 * GHModule.provideMultiThreadedUnauthedRetrofit, which decides how they are wired into the client.
 * The factory holds only providers, so nothing is built until get(), and each get() goes through
 * the module again. The static provide method lets the same assembly run with ready-made objects.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.garvotia.android.platform.api.GarvotiaAuthenticator;
import com.garvotia.android.platform.api.android.sessionfeatures.SessionFeaturesHttpRequestInterceptor;
import com.garvotia.api.interceptor.AppCheckInterceptor;
import com.garvotia.api.interceptor.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideMultiThreadedUnauthedRetrofitFactory implements Factory<Retrofit> {
    /**
     * The six providers are kept in the same order as the module method's parameters. get(),
     * create and the constructor all follow that order, so a new dependency has to be added at the
     * same position in each.
     */
    private final Provider<Context> contextProvider;
    private final Provider<HeaderInterceptor> headerInterceptorProvider;
    private final Provider<AppCheckInterceptor> appCheckInterceptorProvider;
    private final Provider<GarvotiaAuthenticator> grubAuthenticatorProvider;
    private final Provider<SessionFeaturesHttpRequestInterceptor> sessionFeaturesHttpRequestInterceptorProvider;
    private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

    public GHModule_ProvideMultiThreadedUnauthedRetrofitFactory(Provider<Context> contextProvider,
                                                                Provider<HeaderInterceptor> headerInterceptorProvider,
                                                                Provider<AppCheckInterceptor> appCheckInterceptorProvider,
                                                                Provider<GarvotiaAuthenticator> grubAuthenticatorProvider,
                                                                Provider<SessionFeaturesHttpRequestInterceptor> sessionFeaturesHttpRequestInterceptorProvider,
                                                                Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
        this.contextProvider = contextProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.appCheckInterceptorProvider = appCheckInterceptorProvider;
        this.grubAuthenticatorProvider = grubAuthenticatorProvider;
        this.sessionFeaturesHttpRequestInterceptorProvider = sessionFeaturesHttpRequestInterceptorProvider;
        this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    }

    @Override
    public Retrofit get() {
        // Java evaluates arguments left to right, so the providers are asked in declaration order,
        // from context to chuckerInterceptor. If one throws, the later ones are not asked and the
        // module method is not called.
        return provideMultiThreadedUnauthedRetrofit(contextProvider.get(),
                headerInterceptorProvider.get(),
                appCheckInterceptorProvider.get(),
                grubAuthenticatorProvider.get(),
                sessionFeaturesHttpRequestInterceptorProvider.get(),
                chuckerInterceptorProvider.get());
    }

    public static GHModule_ProvideMultiThreadedUnauthedRetrofitFactory create(Provider<Context> contextProvider,
                                                                              Provider<HeaderInterceptor> headerInterceptorProvider,
                                                                              Provider<AppCheckInterceptor> appCheckInterceptorProvider,
                                                                              Provider<GarvotiaAuthenticator> grubAuthenticatorProvider,
                                                                              Provider<SessionFeaturesHttpRequestInterceptor> sessionFeaturesHttpRequestInterceptorProvider,
                                                                              Provider<ChuckerInterceptor> chuckerInterceptorProvider) {

        // create only forwards to the constructor; it checks none of the providers.
        return new GHModule_ProvideMultiThreadedUnauthedRetrofitFactory(contextProvider,
                headerInterceptorProvider,
                appCheckInterceptorProvider,
                grubAuthenticatorProvider,
                sessionFeaturesHttpRequestInterceptorProvider,
                chuckerInterceptorProvider);
    }

    public static Retrofit provideMultiThreadedUnauthedRetrofit(Context context,
                                                                HeaderInterceptor headerInterceptor,
                                                                AppCheckInterceptor appCheckInterceptor,
                                                                GarvotiaAuthenticator grubAuthenticator,
                                                                SessionFeaturesHttpRequestInterceptor sessionFeaturesHttpRequestInterceptor,
                                                                ChuckerInterceptor chuckerInterceptor) {
        // Arguments pass through unchanged and in the same order. The six parameter types all
        // differ, so two swapped arguments fail to compile. That protection ends once a parameter
        // repeats a type already present.
        Retrofit retrofit = GHModule.provideMultiThreadedUnauthedRetrofit(context,
                headerInterceptor,
                appCheckInterceptor,
                grubAuthenticator,
                sessionFeaturesHttpRequestInterceptor,
                chuckerInterceptor);
        // A null Retrofit from the module raises a NullPointerException here, so dependents never
        // receive null.
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }
}
