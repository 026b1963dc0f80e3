package com.garvotia.driver.di.module;

import com.garvotia.driver.pay.version3.view.PayDeliveryDetailFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindPayDeliveryDetailFragment {
  private AccountModule_BindPayDeliveryDetailFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PayDeliveryDetailFragmentSubcomponent.Factory builder);

  public interface PayDeliveryDetailFragmentSubcomponent extends AndroidInjector<PayDeliveryDetailFragment> {
    @Override
    void inject(PayDeliveryDetailFragment instance);

    interface Factory extends AndroidInjector.Factory<PayDeliveryDetailFragment> {
      @Override
      AndroidInjector<PayDeliveryDetailFragment> create(PayDeliveryDetailFragment instance);
    }
  }
}
