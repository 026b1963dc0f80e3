package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.unresponsive_diner.UnresponsiveDinerAlarmReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for binding {@link UnresponsiveDinerAlarmReceiver}'s dependencies.
 */
@Module(subcomponents = ReceiversModule_BindUnresponsiveDinerAlarmReceiver.UnresponsiveDinerAlarmReceiverSubcomponent.class)
public abstract class ReceiversModule_BindUnresponsiveDinerAlarmReceiver {
    private ReceiversModule_BindUnresponsiveDinerAlarmReceiver() {}

    @Binds
    @IntoMap
    @ClassKey(UnresponsiveDinerAlarmReceiver.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UnresponsiveDinerAlarmReceiverSubcomponent.Factory builder);

    @Subcomponent
    public interface UnresponsiveDinerAlarmReceiverSubcomponent extends AndroidInjector<UnresponsiveDinerAlarmReceiver> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UnresponsiveDinerAlarmReceiver> {
        }
    }
}
