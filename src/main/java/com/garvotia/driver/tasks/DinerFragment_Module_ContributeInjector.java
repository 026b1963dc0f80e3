package com.garvotia.driver.tasks;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is generated into a {@link AndroidInjector} for {@link
 * com.garvotia.driver.tasks.DinerFragment}.
 */
@Module(subcomponents = DinerFragment_Module_ContributeInjector.DinerFragmentSubcomponent.class)
public abstract class DinerFragment_Module_ContributeInjector {
    /**
     * Never instantiated: the module only declares abstract bindings and the subcomponent.
     */
    private DinerFragment_Module_ContributeInjector() {}

    /**
     * Binds the {@link DinerFragmentSubcomponent.Factory} as the injector factory for
     * {@link DinerFragment}.
     */
    @Binds
    @IntoMap
    @ClassKey(DinerFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DinerFragmentSubcomponent.Factory builder);

    /**
     * Generated into an {@link AndroidInjector} implementation for {@link
     * com.garvotia.driver.tasks.DinerFragment}.
     */
    @Subcomponent
    public interface DinerFragmentSubcomponent extends AndroidInjector<DinerFragment> {
        /**
         * This is the factory used to create instances of {@link DinerFragmentSubcomponent}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DinerFragment> {}
    }
}
