package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.debug.resetCourierDocs.ResetCourierDocsFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindResetCourierDocsFragment {
  private AccountModule_BindResetCourierDocsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetCourierDocsFragmentSubcomponent.Factory builder);

  public interface ResetCourierDocsFragmentSubcomponent extends AndroidInjector<ResetCourierDocsFragment> {
    @Override
    void inject(ResetCourierDocsFragment instance);

    interface Factory extends AndroidInjector.Factory<ResetCourierDocsFragment> {
      @Override
      AndroidInjector<ResetCourierDocsFragment> create(ResetCourierDocsFragment instance);
    }
  }
}
