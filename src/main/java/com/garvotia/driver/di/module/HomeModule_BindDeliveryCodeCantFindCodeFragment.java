/*
 * Declares a subcomponent that injects DeliveryCodeCantFindCodeFragment and a factory that creates
 * it from the fragment instance, plus an abstract method exposing that factory under the raw
 * AndroidInjector.Factory type.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.view.DeliveryCodeCantFindCodeFragment;
import dagger.android.AndroidInjector;

public abstract class HomeModule_BindDeliveryCodeCantFindCodeFragment {
  private HomeModule_BindDeliveryCodeCantFindCodeFragment() {}

  /**
   * Loses the fragment type argument on return, so callers of the raw factory pass any object
   * unchecked.
   */
  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      DeliveryCodeCantFindCodeFragmentSubcomponent.Factory builder);

  public interface DeliveryCodeCantFindCodeFragmentSubcomponent extends AndroidInjector<DeliveryCodeCantFindCodeFragment> {
    @Override
    void inject(DeliveryCodeCantFindCodeFragment instance);

    interface Factory extends AndroidInjector.Factory<DeliveryCodeCantFindCodeFragment> {
      @Override
      AndroidInjector<DeliveryCodeCantFindCodeFragment> create(DeliveryCodeCantFindCodeFragment instance);
    }
  }
}
