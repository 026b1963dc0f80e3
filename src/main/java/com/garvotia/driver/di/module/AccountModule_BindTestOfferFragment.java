package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.debug.testoffer.view.TestOfferFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindTestOfferFragment {
  private AccountModule_BindTestOfferFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TestOfferFragmentSubcomponent.Factory builder);

  public interface TestOfferFragmentSubcomponent extends AndroidInjector<TestOfferFragment> {
    @Override
    void inject(TestOfferFragment instance);

    interface Factory extends AndroidInjector.Factory<TestOfferFragment> {
      @Override
      AndroidInjector<TestOfferFragment> create(TestOfferFragment instance);
    }
  }
}
