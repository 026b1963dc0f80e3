/*
 * Declares the injector for DeliveryCodeInfoFragment and its factory, exposed through an abstract
 * method with the raw AndroidInjector.Factory return type.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.view.DeliveryCodeInfoFragment;
import dagger.android.AndroidInjector;

public abstract class HomeModule_BindDeliveryCodeInfoFragment {
  private HomeModule_BindDeliveryCodeInfoFragment() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      DeliveryCodeInfoFragmentSubcomponent.Factory builder);

  public interface DeliveryCodeInfoFragmentSubcomponent extends AndroidInjector<DeliveryCodeInfoFragment> {
    /**
     * The only member injection declared here is for a DeliveryCodeInfoFragment instance.
     */
    @Override
    void inject(DeliveryCodeInfoFragment instance);

    interface Factory extends AndroidInjector.Factory<DeliveryCodeInfoFragment> {
      @Override
      AndroidInjector<DeliveryCodeInfoFragment> create(DeliveryCodeInfoFragment instance);
    }
  }
}
