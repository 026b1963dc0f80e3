/*
 * Registers GracePeriodFragment with dagger.android. The abstract method binds the subcomponent
 * factory into the map of injector factories under the fragment's class, so a lookup by that class
 * during injection returns this factory.
 */
package com.garvotia.driver.di.module.fragment_activities;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a subcomponent, {@link GracePeriodFragmentSubcomponent}, that
 * {@link dagger.Binds} the corresponding {@link dagger.android.AndroidInjector.Factory}
 * to {@link GracePeriodFragment}.
 */
@Module(subcomponents = PnPModule_BindGracePeriodFragment$driver_release.GracePeriodFragmentSubcomponent.class)
public abstract class PnPModule_BindGracePeriodFragment$driver_release {
    private PnPModule_BindGracePeriodFragment$driver_release() {}

    @Binds
    @IntoMap
    @ClassKey(GracePeriodFragment.class)
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GracePeriodFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface GracePeriodFragmentSubcomponent extends AndroidInjector<GracePeriodFragment> {
        /**
         * create, inherited from AndroidInjector.Factory, takes the fragment instance and returns
         * the injector that fills its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GracePeriodFragment> {}
    }
        
}
