package com.garvotia.driver.di.module;

import com.garvotia.driver.scheduled_jobs.ScheduledUploadJobReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for binding {@link ScheduledUploadJobReceiver}'s dependencies.
 */
@Module(subcomponents = ReceiversModule_BindScheduledUploadJobReceiver.ScheduledUploadJobReceiverSubcomponent.class)
public abstract class ReceiversModule_BindScheduledUploadJobReceiver {
    private ReceiversModule_BindScheduledUploadJobReceiver() {}

    @Binds
    @IntoMap
    @ClassKey(ScheduledUploadJobReceiver.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduledUploadJobReceiverSubcomponent.Factory builder);

    @Subcomponent
    public interface ScheduledUploadJobReceiverSubcomponent extends AndroidInjector<ScheduledUploadJobReceiver> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScheduledUploadJobReceiver> {
        }
    }
}
