package com.garvotia.driver.di.module;

import com.garvotia.driver.pay.version3.view.NonDeliveryDetailFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindNonDeliveryDetailFragment {
  private AccountModule_BindNonDeliveryDetailFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NonDeliveryDetailFragmentSubcomponent.Factory builder);

  public interface NonDeliveryDetailFragmentSubcomponent extends AndroidInjector<NonDeliveryDetailFragment> {
    @Override
    void inject(NonDeliveryDetailFragment instance);

    interface Factory extends AndroidInjector.Factory<NonDeliveryDetailFragment> {
      @Override
      AndroidInjector<NonDeliveryDetailFragment> create(NonDeliveryDetailFragment instance);
    }
  }
}
