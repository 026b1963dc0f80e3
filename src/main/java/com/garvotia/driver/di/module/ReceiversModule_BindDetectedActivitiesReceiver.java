package com.garvotia.driver.di.module;

import com.garvotia.driver.analytics.DetectedActivitiesReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for binding {@link DetectedActivitiesReceiver}'s dependencies.
 */
@Module(subcomponents = ReceiversModule_BindDetectedActivitiesReceiver.DetectedActivitiesReceiverSubcomponent.class)
public abstract class ReceiversModule_BindDetectedActivitiesReceiver {
    private ReceiversModule_BindDetectedActivitiesReceiver() {}

    @Binds
    @IntoMap
    @ClassKey(DetectedActivitiesReceiver.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetectedActivitiesReceiverSubcomponent.Factory builder);

    @Subcomponent
    public interface DetectedActivitiesReceiverSubcomponent extends AndroidInjector<DetectedActivitiesReceiver> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DetectedActivitiesReceiver> {
        }
    }
}
