/*
 * Lets dagger.android inject OfferPollingService. The abstract method puts the subcomponent's
 * factory into the map of injector factories under the service's class, and the module annotation
 * attaches that subcomponent to whichever component installs this module.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.offer.OfferPollingService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a subcomponent, {@link OfferPollingServiceSubcomponent}, that {@link dagger.Binds}
 * the corresponding {@link dagger.android.AndroidInjector.Factory} to {@link OfferPollingService}.
 */
@Module(subcomponents = ServicesModule_BindOfferPollingService.OfferPollingServiceSubcomponent.class)
public abstract class ServicesModule_BindOfferPollingService {
    private ServicesModule_BindOfferPollingService() {}

    @Binds
    @IntoMap
    @ClassKey(OfferPollingService.class)
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(OfferPollingServiceSubcomponent.Factory factory);

    @Subcomponent
    public interface OfferPollingServiceSubcomponent extends AndroidInjector<OfferPollingService> {
        /**
         * Inherits create(instance) from AndroidInjector.Factory, which returns an injector for
         * that one service object.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OfferPollingService> {}
    }
}
