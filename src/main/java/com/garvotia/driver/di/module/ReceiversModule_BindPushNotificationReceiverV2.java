/*
 * Lets PushNotificationReceiver receive its dependencies through Dagger. The module lists the
 * nested subcomponent and binds its factory into the class-keyed injector map, where a lookup by
 * the receiver's class yields the factory that injects it.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.notification.PushNotificationReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for binding {@link PushNotificationReceiver}'s dependencies.
 */

@Module(subcomponents = ReceiversModule_BindPushNotificationReceiverV2.PushNotificationReceiverSubcomponent.class)
public abstract class ReceiversModule_BindPushNotificationReceiverV2 {
    /**
     * The private constructor keeps the abstract module from being instantiated; Dagger uses only
     * its annotated declarations.
     */
    private ReceiversModule_BindPushNotificationReceiverV2() {}

    @Binds
    @IntoMap
    @ClassKey(PushNotificationReceiver.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PushNotificationReceiverSubcomponent.Factory builder);


    @Subcomponent
    public interface PushNotificationReceiverSubcomponent extends AndroidInjector<PushNotificationReceiver> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PushNotificationReceiver> {
        }
    }
}
