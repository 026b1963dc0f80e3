/*
 * Declares the DeliveryCodeContactFragment injector and its factory, with an abstract method that
 * exposes the factory as the raw AndroidInjector.Factory type.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.view.DeliveryCodeContactFragment;
import dagger.android.AndroidInjector;

public abstract class HomeModule_BindDeliveryCodeContactFragment {
  /**
   * Private constructor keeps this abstract declaration holder from being instantiated or
   * subclassed outside.
   */
  private HomeModule_BindDeliveryCodeContactFragment() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      DeliveryCodeContactFragmentSubcomponent.Factory builder);

  public interface DeliveryCodeContactFragmentSubcomponent extends AndroidInjector<DeliveryCodeContactFragment> {
    @Override
    void inject(DeliveryCodeContactFragment instance);

    interface Factory extends AndroidInjector.Factory<DeliveryCodeContactFragment> {
      @Override
      AndroidInjector<DeliveryCodeContactFragment> create(DeliveryCodeContactFragment instance);
    }
  }
}
