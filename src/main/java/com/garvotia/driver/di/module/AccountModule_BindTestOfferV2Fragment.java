package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.debug.testOfferV2.view.TestOfferV2Fragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindTestOfferV2Fragment {
  private AccountModule_BindTestOfferV2Fragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TestOfferV2FragmentSubcomponent.Factory builder);

  public interface TestOfferV2FragmentSubcomponent extends AndroidInjector<TestOfferV2Fragment> {
    @Override
    void inject(TestOfferV2Fragment instance);

    interface Factory extends AndroidInjector.Factory<TestOfferV2Fragment> {
      @Override
      AndroidInjector<TestOfferV2Fragment> create(TestOfferV2Fragment instance);
    }
  }
}
