package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.universalCheckout.checkoutMethod.UCOCheckoutMethodFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindUCOCheckoutMethodFragment {
  private HomeModule_BindUCOCheckoutMethodFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UCOCheckoutMethodFragmentSubcomponent.Factory builder);

  public interface UCOCheckoutMethodFragmentSubcomponent extends AndroidInjector<UCOCheckoutMethodFragment> {
    @Override
    void inject(UCOCheckoutMethodFragment instance);

    interface Factory extends AndroidInjector.Factory<UCOCheckoutMethodFragment> {
      @Override
      AndroidInjector<UCOCheckoutMethodFragment> create(UCOCheckoutMethodFragment instance);
    }
  }
}
