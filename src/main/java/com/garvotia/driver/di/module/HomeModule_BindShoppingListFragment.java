package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindShoppingListFragment {
  private HomeModule_BindShoppingListFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SNPShoppingListFragmentSubcomponent.Factory builder);

  public interface SNPShoppingListFragmentSubcomponent extends AndroidInjector<SNPShoppingListFragment> {
    @Override
    void inject(SNPShoppingListFragment instance);

    interface Factory extends AndroidInjector.Factory<SNPShoppingListFragment> {
      @Override
      AndroidInjector<SNPShoppingListFragment> create(SNPShoppingListFragment instance);
    }
  }
}
