/*
 * Registers an injector factory for BonusCardV2Fragment in dagger.android's class-keyed map. When
 * the fragment asks for injection, the dispatching injector finds this entry by the fragment's
 * class and builds a subcomponent to fill its fields.
 */
package com.garvotia.driver.di.module.fragment_activities;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a subcomponent, {@link BonusCardV2FragmentSubcomponent}, that
 * {@link dagger.Binds} the corresponding {@link dagger.android.AndroidInjector.Factory}
 * to {@link BonusCardV2Fragment}.
 */
@Module(subcomponents = PaymentInfoModule_BindBonusCardv2Fragment$driver_release.BonusCardV2FragmentSubcomponent.class)
public abstract class PaymentInfoModule_BindBonusCardv2Fragment$driver_release {
    private PaymentInfoModule_BindBonusCardv2Fragment$driver_release() {}

    /**
     * BonusCardV2Fragment is not imported, so it resolves from this same package.
     */
    @Binds
    @IntoMap
    @ClassKey(BonusCardV2Fragment.class)
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BonusCardV2FragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface BonusCardV2FragmentSubcomponent extends AndroidInjector<BonusCardV2Fragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BonusCardV2Fragment> {}
    }
        
}
