/*
 * Registers NavigationAppBroadcastReceiver with Dagger's dispatching injection. The abstract
 * binding inserts the nested subcomponent's factory into the injector map under the receiver's
 * class, and the factory's create call, given the receiver, yields a subcomponent that injects it.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.helpers.NavigationAppBroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for binding {@link NavigationAppBroadcastReceiver}'s dependencies.
 */

@Module(subcomponents = ReceiversModule_BindNavigationAppBroadcastReceiver.NavigationAppBroadcastReceiverSubcomponent.class)
public abstract class ReceiversModule_BindNavigationAppBroadcastReceiver {
    private ReceiversModule_BindNavigationAppBroadcastReceiver() {}

    /**
     * The parameter comes from the subcomponent listed on the module annotation; leaving it off
     * that list would leave the factory unbound.
     */
    @Binds
    @IntoMap
    @ClassKey(NavigationAppBroadcastReceiver.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NavigationAppBroadcastReceiverSubcomponent.Factory builder);


    @Subcomponent
    public interface NavigationAppBroadcastReceiverSubcomponent extends AndroidInjector<NavigationAppBroadcastReceiver> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NavigationAppBroadcastReceiver> {
        }
    }
}
