/*
 * Adds ArrivalGeofenceReceiver to Dagger's injector map keyed by class, pointing at the factory of
 * the nested subcomponent. The factory receives the receiver instance and returns a subcomponent
 * whose inject call populates it.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.location.ArrivalGeofenceReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for binding {@link ArrivalGeofenceReceiver}'s dependencies.
 */

@Module(subcomponents = ReceiversModule_BindArrivalGeofenceReceiver.ArrivalGeofenceReceiverSubcomponent.class)
public abstract class ReceiversModule_BindArrivalGeofenceReceiver {
    private ReceiversModule_BindArrivalGeofenceReceiver() {}

    /**
     * Without this entry, an injection request for the receiver finds no factory in the map and
     * fails.
     */
    @Binds
    @IntoMap
    @ClassKey(ArrivalGeofenceReceiver.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArrivalGeofenceReceiverSubcomponent.Factory builder);


    @Subcomponent
    public interface ArrivalGeofenceReceiverSubcomponent extends AndroidInjector<ArrivalGeofenceReceiver> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArrivalGeofenceReceiver> {
        }
    }
}
