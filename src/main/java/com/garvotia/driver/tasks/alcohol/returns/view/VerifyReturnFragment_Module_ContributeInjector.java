/*
 * Registers, keyed by the VerifyReturnFragment class, the factory of a subcomponent that injects
 * that fragment, so dagger.android can look it up.
 */
package com.garvotia.driver.tasks.alcohol.returns.view;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VerifyReturnFragment_Module_ContributeInjector.VerifyReturnFragmentSubcomponent.class)
public abstract class VerifyReturnFragment_Module_ContributeInjector {

    /**
     * Private constructor on an abstract class: only its annotations are used, and it cannot be
     * created.
     */
    private VerifyReturnFragment_Module_ContributeInjector() {}

    /**
     * Adds the subcomponent factory to the class-keyed injector map. Dagger rejects a second
     * binding for the same key.
     */
    @Binds
    @IntoMap
    @ClassKey(VerifyReturnFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifyReturnFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface VerifyReturnFragmentSubcomponent extends AndroidInjector<VerifyReturnFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VerifyReturnFragment> {}
    }

}
