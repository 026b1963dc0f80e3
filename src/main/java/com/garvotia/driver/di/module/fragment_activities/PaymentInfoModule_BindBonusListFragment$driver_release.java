package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.pay.version3.view.BonusListFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class PaymentInfoModule_BindBonusListFragment$driver_release {
  private PaymentInfoModule_BindBonusListFragment$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BonusListFragmentSubcomponent.Factory builder);

  public interface BonusListFragmentSubcomponent extends AndroidInjector<BonusListFragment> {
    @Override
    void inject(BonusListFragment instance);

    interface Factory extends AndroidInjector.Factory<BonusListFragment> {
      @Override
      AndroidInjector<BonusListFragment> create(BonusListFragment instance);
    }
  }
}
