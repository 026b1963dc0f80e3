/*
 * Binds the subcomponent factory for PersistentPushLauncherService into dagger.android's map of
 * injector factories, keyed by that class. A service asking for injection is matched by class to
 * this entry and gets its members from the parent component's bindings.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.notification.PersistentPushLauncherService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a subcomponent, {@link PersistentPushLauncherServiceSubcomponent}, that {@link dagger.Binds}
 * the corresponding {@link dagger.android.AndroidInjector.Factory} to {@link PersistentPushLauncherService}.
 */
@Module(subcomponents = ServicesModule_BindPersistentPushLauncherService.PersistentPushLauncherServiceSubcomponent.class)
public abstract class ServicesModule_BindPersistentPushLauncherService {
    private ServicesModule_BindPersistentPushLauncherService() {}

    @Binds
    @IntoMap
    @ClassKey(PersistentPushLauncherService.class)
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PersistentPushLauncherServiceSubcomponent.Factory factory);

    /**
     * It declares no modules, so the service can only receive bindings visible in the component
     * that installs this module.
     */
    @Subcomponent
    public interface PersistentPushLauncherServiceSubcomponent extends AndroidInjector<PersistentPushLauncherService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersistentPushLauncherService> {}
    }
}
