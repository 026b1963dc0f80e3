/*
 * Registers with dagger.android how to inject a FutureGetOrderFragment: the module declares a
 * subcomponent for the fragment and binds that subcomponent's factory into a map keyed by
 * FutureGetOrderFragment.class, which a DispatchingAndroidInjector reads to find the injector for
 * a fragment instance.
 */
package com.garvotia.driver.tasks.future;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FutureGetOrderFragment_Module_ContributeInjector.FutureGetOrderFragmentSubcomponent.class)
public abstract class FutureGetOrderFragment_Module_ContributeInjector {
    /**
     * The private constructor keeps the module from being instantiated outside the class; it is
     * read only through its annotations.
     */
    private FutureGetOrderFragment_Module_ContributeInjector() { }

    @Binds
    @IntoMap
    @ClassKey(FutureGetOrderFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FutureGetOrderFragmentSubcomponent.Factory builder);
    
    @Subcomponent
    public interface FutureGetOrderFragmentSubcomponent extends AndroidInjector<FutureGetOrderFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FutureGetOrderFragment> { }
    }
}
