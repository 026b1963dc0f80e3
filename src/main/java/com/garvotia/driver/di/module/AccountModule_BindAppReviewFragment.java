/*
 * Dagger-Android binding for AppReviewFragment. A subcomponent is created per fragment through the
 * Factory, which is bound as that type's AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.appreview.AppReviewFragment;
import dagger.android.AndroidInjector;

public abstract class AccountModule_BindAppReviewFragment {
  private AccountModule_BindAppReviewFragment() {}

  /**
   * Binds the Factory so that injecting an AppReviewFragment resolves to it.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppReviewFragmentSubcomponent.Factory builder);

  public interface AppReviewFragmentSubcomponent extends AndroidInjector<AppReviewFragment> {
    @Override
    void inject(AppReviewFragment instance);

    interface Factory extends AndroidInjector.Factory<AppReviewFragment> {
      @Override
      AndroidInjector<AppReviewFragment> create(AppReviewFragment instance);
    }
  }
}
