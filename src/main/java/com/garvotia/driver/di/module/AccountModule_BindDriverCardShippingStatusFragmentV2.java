package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.driverCard.shippingStatus.view.ShippingStatusFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindDriverCardShippingStatusFragmentV2 {
  private AccountModule_BindDriverCardShippingStatusFragmentV2() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShippingStatusFragmentSubcomponent.Factory builder);

  public interface ShippingStatusFragmentSubcomponent extends AndroidInjector<ShippingStatusFragment> {
    @Override
    void inject(ShippingStatusFragment instance);

    interface Factory extends AndroidInjector.Factory<ShippingStatusFragment> {
      @Override
      AndroidInjector<ShippingStatusFragment> create(ShippingStatusFragment instance);
    }
  }
}
