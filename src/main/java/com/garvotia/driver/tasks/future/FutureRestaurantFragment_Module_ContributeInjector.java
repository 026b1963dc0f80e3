/*
 * Declares a subcomponent that can inject FutureRestaurantFragment and registers its factory in
 * the map of AndroidInjector factories, keyed by that fragment class. The dispatching injector can
 * then find the right factory from the fragment's type.
 */
package com.garvotia.driver.tasks.future;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module contributes only bindings for {@link FutureRestaurantFragment} injectors.
 */
@Module(subcomponents = FutureRestaurantFragment_Module_ContributeInjector.FutureRestaurantFragmentSubcomponent.class)
public abstract class FutureRestaurantFragment_Module_ContributeInjector {

    /**
     * The private constructor keeps the module from being instantiated.
     */
    private FutureRestaurantFragment_Module_ContributeInjector() {
    }

    /**
     * The subcomponent's Factory is bound as the map value under the fragment's class key.
     */
    @Binds
    @IntoMap
    @ClassKey(FutureRestaurantFragment.class)
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FutureRestaurantFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface FutureRestaurantFragmentSubcomponent extends AndroidInjector<FutureRestaurantFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FutureRestaurantFragment> {
        }
    }
}
