/*
 * Puts the injector factory for DriverCardReminderFragment into dagger.android's class-keyed map.
 * When the fragment requests injection, the dispatching injector finds this factory by the
 * fragment's class, builds the subcomponent, and uses it to fill the fragment's fields.
 */
package com.garvotia.driver.driver.card;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a subcomponent, {@link DriverCardReminderFragmentSubcomponent}, that
 * {@link dagger.Binds} the corresponding {@link dagger.android.AndroidInjector.Factory}
 * to {@link DriverCardReminderFragment}.
 */
@Module(subcomponents = DriverCardReminderFragment_Module_ContributeInjector$driver_release.DriverCardReminderFragmentSubcomponent.class)
public abstract class DriverCardReminderFragment_Module_ContributeInjector$driver_release {
    private DriverCardReminderFragment_Module_ContributeInjector$driver_release() {}

    @Binds
    @IntoMap
    @ClassKey(DriverCardReminderFragment.class)
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(DriverCardReminderFragmentSubcomponent.Factory factory);

    /**
     * No modules are listed, so the tracker and other bindings come from the parent component.
     */
    @Subcomponent
    public interface DriverCardReminderFragmentSubcomponent extends AndroidInjector<DriverCardReminderFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DriverCardReminderFragment> {}
    }
        
}
