/*
 * Adds HeartbeatService to dagger.android's class-keyed map of injector factories. The dispatching
 * injector finds this entry by the service's class and uses the subcomponent factory to inject it.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.location.HeartbeatService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a subcomponent, {@link HeartbeatServiceSubcomponent}, that {@link dagger.Binds}
 * the corresponding {@link dagger.android.AndroidInjector.Factory} to {@link HeartbeatService}.
 */
@Module(subcomponents = ServicesModule_BindHeartbeatService.HeartbeatServiceSubcomponent.class)
public abstract class ServicesModule_BindHeartbeatService {
    /**
     * The module holds only abstract binding declarations, so it is never instantiated.
     */
    private ServicesModule_BindHeartbeatService() {}

    /**
     * Dagger supplies the Factory implementation; this method only declares that it serves this
     * map entry.
     */
    @Binds
    @IntoMap
    @ClassKey(HeartbeatService.class)
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(HeartbeatServiceSubcomponent.Factory factory);

    @Subcomponent
    public interface HeartbeatServiceSubcomponent extends AndroidInjector<HeartbeatService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HeartbeatService> {}
    }
}
