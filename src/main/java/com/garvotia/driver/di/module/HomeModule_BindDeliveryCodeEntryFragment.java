/*
 * Declares a subcomponent that injects DeliveryCodeEntryFragment, a factory creating it from the
 * fragment, and an abstract method returning that factory as the raw type.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.view.DeliveryCodeEntryFragment;
import dagger.android.AndroidInjector;

public abstract class HomeModule_BindDeliveryCodeEntryFragment {
  private HomeModule_BindDeliveryCodeEntryFragment() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      DeliveryCodeEntryFragmentSubcomponent.Factory builder);

  public interface DeliveryCodeEntryFragmentSubcomponent extends AndroidInjector<DeliveryCodeEntryFragment> {
    @Override
    void inject(DeliveryCodeEntryFragment instance);

    /**
     * Its create takes the same fragment type the subcomponent's inject accepts.
     */
    interface Factory extends AndroidInjector.Factory<DeliveryCodeEntryFragment> {
      @Override
      AndroidInjector<DeliveryCodeEntryFragment> create(DeliveryCodeEntryFragment instance);
    }
  }
}
