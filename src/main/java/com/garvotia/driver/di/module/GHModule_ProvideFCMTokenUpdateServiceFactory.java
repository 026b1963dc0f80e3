/*
 * Binds IFCMTokenUpdateService to the concrete FCMTokenUpdateService. get() resolves the concrete
 * service from its provider and passes it to the instance method
 * GHModule.provideFCMTokenUpdateService on the stored module. The module reference is held for the
 * factory's life and used only inside get(), so a null module surfaces as an exception there
 * rather than at construction.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.notification.FCMTokenUpdateService;
import com.garvotia.services.domain.notification.IFCMTokenUpdateService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideFCMTokenUpdateServiceFactory implements Factory<IFCMTokenUpdateService> {
    private final GHModule module;

    private final Provider<FCMTokenUpdateService> fcmTokenUpdateServiceProvider;

    public GHModule_ProvideFCMTokenUpdateServiceFactory(GHModule module,
            Provider<FCMTokenUpdateService> fcmTokenUpdateServiceProvider) {
        this.module = module;
        this.fcmTokenUpdateServiceProvider = fcmTokenUpdateServiceProvider;
    }

    @Override
    public IFCMTokenUpdateService get() {
        return provideFCMTokenUpdateService(module, fcmTokenUpdateServiceProvider.get());
    }

    public static GHModule_ProvideFCMTokenUpdateServiceFactory create(GHModule module,
            Provider<FCMTokenUpdateService> fcmTokenUpdateServiceProvider) {
        return new GHModule_ProvideFCMTokenUpdateServiceFactory(module, fcmTokenUpdateServiceProvider);
    }

    /**
     * Static, so the same provision can run without a factory object; a null return triggers
     * NullPointerException from checkNotNullFromProvides.
     */
    public static IFCMTokenUpdateService provideFCMTokenUpdateService(GHModule instance, FCMTokenUpdateService service) {
        IFCMTokenUpdateService provided = instance.provideFCMTokenUpdateService(service);
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
