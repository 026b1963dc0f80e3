package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.pay.version3.view.BonusCardV2Fragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class PaymentInfoModule_BindBonusCardV2Fragment$driver_release {
  private PaymentInfoModule_BindBonusCardV2Fragment$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BonusCardV2FragmentSubcomponent.Factory builder);

  public interface BonusCardV2FragmentSubcomponent extends AndroidInjector<BonusCardV2Fragment> {
    @Override
    void inject(BonusCardV2Fragment instance);

    interface Factory extends AndroidInjector.Factory<BonusCardV2Fragment> {
      @Override
      AndroidInjector<BonusCardV2Fragment> create(BonusCardV2Fragment instance);
    }
  }
}
