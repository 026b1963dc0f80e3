/*
 * Adds CashoutRequestV2Fragment to dagger.android's map of injector factories, keyed by its class.
 * The abstract binding method points that key at the subcomponent's factory, and the module
 * annotation ties the subcomponent to whichever component installs this module.
 */
package com.garvotia.driver.di.module.fragment_activities;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a subcomponent, {@link CashoutRequestV2FragmentSubcomponent}, that
 * {@link dagger.Binds} the corresponding {@link dagger.android.AndroidInjector.Factory}
 * to {@link CashoutRequestV2Fragment}.
 */
@Module(subcomponents = PaymentInfoModule_BindCashoutFragmentV2$driver_release.CashoutRequestV2FragmentSubcomponent.class)
public abstract class PaymentInfoModule_BindCashoutFragmentV2$driver_release {
    private PaymentInfoModule_BindCashoutFragmentV2$driver_release() {}

    @Binds
    @IntoMap
    @ClassKey(CashoutRequestV2Fragment.class)
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CashoutRequestV2FragmentSubcomponent.Factory factory);

    /**
     * With no modules of its own, the subcomponent draws every binding the fragment needs from its
     * parent component.
     */
    @Subcomponent
    public interface CashoutRequestV2FragmentSubcomponent extends AndroidInjector<CashoutRequestV2Fragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CashoutRequestV2Fragment> {}
    }
        
}
