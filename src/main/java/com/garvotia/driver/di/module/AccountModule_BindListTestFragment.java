package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.debug.listtestfragment.ListTestFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindListTestFragment {
  private AccountModule_BindListTestFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListTestFragmentSubcomponent.Factory builder);

  public interface ListTestFragmentSubcomponent extends AndroidInjector<ListTestFragment> {
    @Override
    void inject(ListTestFragment instance);

    interface Factory extends AndroidInjector.Factory<ListTestFragment> {
      @Override
      AndroidInjector<ListTestFragment> create(ListTestFragment instance);
    }
  }
}
