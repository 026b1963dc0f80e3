/*
 * Dagger-Android binding for DeliveryPreferencesFragment. The nested Factory builds one
 * subcomponent per fragment instance and is bound as that fragment type's AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.deliverypreferences.DeliveryPreferencesFragment;
import dagger.android.AndroidInjector;

public abstract class AccountModule_BindDeliveryPreferencesFragment {
  /**
   * Private constructor: the class is only read for its declarations and never instantiated.
   */
  private AccountModule_BindDeliveryPreferencesFragment() {}

  /**
   * Binds the Factory so that a lookup for DeliveryPreferencesFragment returns it.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeliveryPreferencesFragmentSubcomponent.Factory builder);

  public interface DeliveryPreferencesFragmentSubcomponent extends AndroidInjector<DeliveryPreferencesFragment> {
    @Override
    void inject(DeliveryPreferencesFragment instance);

    interface Factory extends AndroidInjector.Factory<DeliveryPreferencesFragment> {
      @Override
      AndroidInjector<DeliveryPreferencesFragment> create(DeliveryPreferencesFragment instance);
    }
  }
}
