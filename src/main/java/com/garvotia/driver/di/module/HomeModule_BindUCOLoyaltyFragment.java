package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindUCOLoyaltyFragment {
  private HomeModule_BindUCOLoyaltyFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UCOLoyaltyFragmentSubcomponent.Factory builder);

  public interface UCOLoyaltyFragmentSubcomponent extends AndroidInjector<UCOLoyaltyFragment> {
    @Override
    void inject(UCOLoyaltyFragment instance);

    interface Factory extends AndroidInjector.Factory<UCOLoyaltyFragment> {
      @Override
      AndroidInjector<UCOLoyaltyFragment> create(UCOLoyaltyFragment instance);
    }
  }
}
