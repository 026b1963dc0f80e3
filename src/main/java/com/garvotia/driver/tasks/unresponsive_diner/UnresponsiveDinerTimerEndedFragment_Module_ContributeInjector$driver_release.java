/*
 * Tells Dagger how UnresponsiveDinerTimerEndedFragment gets its dependencies. It declares a
 * subcomponent for the fragment and binds that subcomponent's factory into the class-keyed map of
 * AndroidInjector factories. At injection time a DispatchingAndroidInjector looks up the
 * fragment's class in that map, creates the subcomponent, and injects the fragment through it.
 */
package com.garvotia.driver.tasks.unresponsive_diner;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UnresponsiveDinerTimerEndedFragment_Module_ContributeInjector$driver_release.UnresponsiveDinerTimerEndedFragmentSubcomponent.class)
public abstract class UnresponsiveDinerTimerEndedFragment_Module_ContributeInjector$driver_release
{
    /**
     * Private so the abstract module is never instantiated; only its annotations are read.
     */
    private UnresponsiveDinerTimerEndedFragment_Module_ContributeInjector$driver_release() {}

    // Registers the fragment's subcomponent factory in the AndroidInjector map
    @Binds
    @IntoMap
    @ClassKey(UnresponsiveDinerTimerEndedFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            UnresponsiveDinerTimerEndedFragment_Module_ContributeInjector$driver_release.UnresponsiveDinerTimerEndedFragmentSubcomponent.Factory builder
    );

    @Subcomponent
    public interface UnresponsiveDinerTimerEndedFragmentSubcomponent extends AndroidInjector<UnresponsiveDinerTimerEndedFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UnresponsiveDinerTimerEndedFragment> {}
    }
}
