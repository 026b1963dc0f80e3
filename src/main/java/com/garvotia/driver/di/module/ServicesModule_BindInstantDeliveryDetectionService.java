/*
 * Registers the injector factory for InstantDeliveryDetectionService, a class from another
 * package, in dagger.android's class-keyed factory map. Injecting that service looks up this entry
 * and builds a fresh subcomponent to fill its fields.
 */
package com.garvotia.driver.di.module;

import com.garvotia.services.intent.InstantDeliveryDetectionService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a subcomponent, {@link InstantDeliveryDetectionServiceSubcomponent}, that {@link dagger.Binds}
 * the corresponding {@link dagger.android.AndroidInjector.Factory} to {@link InstantDeliveryDetectionService}.
 */
@Module(subcomponents = ServicesModule_BindInstantDeliveryDetectionService.InstantDeliveryDetectionServiceSubcomponent.class)
public abstract class ServicesModule_BindInstantDeliveryDetectionService {
    private ServicesModule_BindInstantDeliveryDetectionService() {}

    @Binds
    @IntoMap
    @ClassKey(InstantDeliveryDetectionService.class)
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(InstantDeliveryDetectionServiceSubcomponent.Factory factory);

    /**
     * The subcomponent declares no modules of its own, so everything it injects must come from the
     * parent component.
     */
    @Subcomponent
    public interface InstantDeliveryDetectionServiceSubcomponent extends AndroidInjector<InstantDeliveryDetectionService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InstantDeliveryDetectionService> {}
    }
}
