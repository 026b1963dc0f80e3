/*
 * Dagger-Android binding for CancelDeliveryFragment. Its Factory is bound as an
 * AndroidInjector.Factory and builds one subcomponent per fragment instance.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.debug.cancelDelivery.CancelDeliveryFragment;
import dagger.android.AndroidInjector;

public abstract class AccountModule_BindCancelDeliveryFragment {
  private AccountModule_BindCancelDeliveryFragment() {}

  /**
   * Binds the Factory so that an injector lookup for CancelDeliveryFragment lands on it.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancelDeliveryFragmentSubcomponent.Factory builder);

  public interface CancelDeliveryFragmentSubcomponent extends AndroidInjector<CancelDeliveryFragment> {
    @Override
    void inject(CancelDeliveryFragment instance);

    /**
     * create receives the fragment that the new subcomponent will inject.
     */
    interface Factory extends AndroidInjector.Factory<CancelDeliveryFragment> {
      @Override
      AndroidInjector<CancelDeliveryFragment> create(CancelDeliveryFragment instance);
    }
  }
}
