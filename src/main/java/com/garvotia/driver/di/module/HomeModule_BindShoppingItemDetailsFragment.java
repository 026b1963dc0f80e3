package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindShoppingItemDetailsFragment {
  private HomeModule_BindShoppingItemDetailsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SNPItemDetailsFragmentSubcomponent.Factory builder);

  public interface SNPItemDetailsFragmentSubcomponent extends AndroidInjector<SNPItemDetailsFragment> {
    @Override
    void inject(SNPItemDetailsFragment instance);

    interface Factory extends AndroidInjector.Factory<SNPItemDetailsFragment> {
      @Override
      AndroidInjector<SNPItemDetailsFragment> create(SNPItemDetailsFragment instance);
    }
  }
}
