/*
 * Adds GeofenceLifecycleIntentService to dagger.android's class-keyed map of injector factories.
 * When the service asks for injection, the dispatching injector looks up this entry by the
 * service's class and uses the subcomponent factory to build an injector that fills its fields.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.location.GeofenceLifecycleIntentService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a subcomponent, {@link GeofenceLifecycleIntentServiceSubcomponent}, that {@link dagger.Binds}
 * the corresponding {@link dagger.android.AndroidInjector.Factory} to {@link GeofenceLifecycleIntentService}.
 */
@Module(subcomponents = ServicesModule_BindGeofenceLifecycleIntentService.GeofenceLifecycleIntentServiceSubcomponent.class)
public abstract class ServicesModule_BindGeofenceLifecycleIntentService {
    private ServicesModule_BindGeofenceLifecycleIntentService() {}

    /**
     * The class key must be unique within one component's map, and Dagger rejects two bindings for
     * the same key.
     */
    @Binds
    @IntoMap
    @ClassKey(GeofenceLifecycleIntentService.class)
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GeofenceLifecycleIntentServiceSubcomponent.Factory factory);

    @Subcomponent
    public interface GeofenceLifecycleIntentServiceSubcomponent extends AndroidInjector<GeofenceLifecycleIntentService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GeofenceLifecycleIntentService> {}
    }
}
