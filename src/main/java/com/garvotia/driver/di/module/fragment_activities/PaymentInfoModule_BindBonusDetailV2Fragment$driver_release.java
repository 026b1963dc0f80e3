package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.pay.version3.view.BonusDetailV2Fragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class PaymentInfoModule_BindBonusDetailV2Fragment$driver_release {
  private PaymentInfoModule_BindBonusDetailV2Fragment$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BonusDetailV2FragmentSubcomponent.Factory builder);

  public interface BonusDetailV2FragmentSubcomponent extends AndroidInjector<BonusDetailV2Fragment> {
    @Override
    void inject(BonusDetailV2Fragment instance);

    interface Factory extends AndroidInjector.Factory<BonusDetailV2Fragment> {
      @Override
      AndroidInjector<BonusDetailV2Fragment> create(BonusDetailV2Fragment instance);
    }
  }
}
