package com.garvotia.driver.di.module;

import com.garvotia.driver.jobscheduler.ClockInRestrictionsJobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a subcomponent, {@link ClockInRestrictionsJobServiceSubcomponent}, that {@link dagger.Binds}
 * the corresponding {@link dagger.android.AndroidInjector.Factory} to {@link ClockInRestrictionsJobService}.
 */
@Module(subcomponents = ServicesModule_BindClockInRestrictionsJobService.ClockInRestrictionsJobServiceSubcomponent.class)
public abstract class ServicesModule_BindClockInRestrictionsJobService {
    private ServicesModule_BindClockInRestrictionsJobService() {}

    @Binds
    @IntoMap
    @ClassKey(ClockInRestrictionsJobService.class)
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ClockInRestrictionsJobServiceSubcomponent.Factory factory);

    @Subcomponent
    public interface ClockInRestrictionsJobServiceSubcomponent extends AndroidInjector<ClockInRestrictionsJobService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClockInRestrictionsJobService> {}
    }
}
