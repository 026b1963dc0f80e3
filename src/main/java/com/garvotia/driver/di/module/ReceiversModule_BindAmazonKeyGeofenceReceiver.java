/*
 * Makes the geofence receiver injectable through Dagger's class-keyed injector map. The binding
 * exposes the nested subcomponent's factory under the receiver's class, and when the receiver
 * requests injection, that factory builds a subcomponent that sets its injected members.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.location.AmazonKeyGeofenceReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for binding {@link AmazonKeyGeofenceReceiver}'s dependencies.
 */

@Module(subcomponents = ReceiversModule_BindAmazonKeyGeofenceReceiver.AmazonKeyGeofenceReceiverSubcomponent.class)
public abstract class ReceiversModule_BindAmazonKeyGeofenceReceiver {
    private ReceiversModule_BindAmazonKeyGeofenceReceiver() {}

    @Binds
    @IntoMap
    @ClassKey(AmazonKeyGeofenceReceiver.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AmazonKeyGeofenceReceiverSubcomponent.Factory builder);


    /**
     * Inherits inject from AndroidInjector; the receiver's injected members stay unset until that
     * call runs.
     */
    @Subcomponent
    public interface AmazonKeyGeofenceReceiverSubcomponent extends AndroidInjector<AmazonKeyGeofenceReceiver> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AmazonKeyGeofenceReceiver> {
        }
    }
}
