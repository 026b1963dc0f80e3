/*
 * Makes PayDetailFragment injectable by placing its subcomponent factory in dagger.android's
 * class-keyed factory map. The dispatching injector uses the fragment's exact class as the lookup
 * key and creates one subcomponent per injection.
 */
package com.garvotia.driver.di.module.fragment_activities;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a subcomponent, {@link PayDetailFragmentSubcomponent}, that
 * {@link dagger.Binds} the corresponding {@link dagger.android.AndroidInjector.Factory}
 * to {@link PayDetailFragment}.
 */
@Module(subcomponents = PaymentInfoModule_BindPayDetailFragment$driver_release.PayDetailFragmentSubcomponent.class)
public abstract class PaymentInfoModule_BindPayDetailFragment$driver_release {
    private PaymentInfoModule_BindPayDetailFragment$driver_release() {}

    /**
     * A duplicate class key elsewhere in the same component would make Dagger fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(PayDetailFragment.class)
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PayDetailFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface PayDetailFragmentSubcomponent extends AndroidInjector<PayDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PayDetailFragment> {}
    }
        
}
