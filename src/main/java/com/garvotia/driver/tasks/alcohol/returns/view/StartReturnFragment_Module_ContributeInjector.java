/*
 * Registers, under the StartReturnFragment class key, the factory of a subcomponent that injects
 * that fragment, so dagger.android finds it by class.
 */
package com.garvotia.driver.tasks.alcohol.returns.view;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StartReturnFragment_Module_ContributeInjector.StartReturnFragmentSubcomponent.class)
public abstract class StartReturnFragment_Module_ContributeInjector {

    /**
     * Private constructor on an abstract class: the class cannot be created and only carries
     * annotations.
     */
    private StartReturnFragment_Module_ContributeInjector() {}

    /**
     * Places the subcomponent factory in the class-keyed injector map. A second entry for the same
     * key would be a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(StartReturnFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StartReturnFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface StartReturnFragmentSubcomponent extends AndroidInjector<StartReturnFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StartReturnFragment> {}
    }
}
