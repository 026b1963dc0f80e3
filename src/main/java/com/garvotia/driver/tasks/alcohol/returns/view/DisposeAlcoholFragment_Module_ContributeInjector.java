/*
 * Registers a subcomponent factory under the DisposeAlcoholFragment class key, so that
 * dagger.android can find the injector for that fragment by its class.
 */
package com.garvotia.driver.tasks.alcohol.returns.view;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DisposeAlcoholFragment_Module_ContributeInjector.DisposeAlcoholFragmentSubcomponent.class)
public abstract class DisposeAlcoholFragment_Module_ContributeInjector {

    /**
     * Private constructor on an abstract class: only its annotations and abstract binding are
     * used, and nothing can create it.
     */
    private DisposeAlcoholFragment_Module_ContributeInjector() {}

    /**
     * Adds the subcomponent factory to the class-keyed map of injector factories. A second entry
     * under the same key would be a Dagger duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(DisposeAlcoholFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DisposeAlcoholFragmentSubcomponent.Factory builder);

    @Subcomponent()
    public interface DisposeAlcoholFragmentSubcomponent extends AndroidInjector<DisposeAlcoholFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DisposeAlcoholFragment> {
        }
    }

}
