package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.pay.version3.view.PayDetailV2Fragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class PaymentInfoModule_BindPayDetailV2Fragment$driver_release {
  private PaymentInfoModule_BindPayDetailV2Fragment$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PayDetailV2FragmentSubcomponent.Factory builder);

  public interface PayDetailV2FragmentSubcomponent extends AndroidInjector<PayDetailV2Fragment> {
    @Override
    void inject(PayDetailV2Fragment instance);

    interface Factory extends AndroidInjector.Factory<PayDetailV2Fragment> {
      @Override
      AndroidInjector<PayDetailV2Fragment> create(PayDetailV2Fragment instance);
    }
  }
}
