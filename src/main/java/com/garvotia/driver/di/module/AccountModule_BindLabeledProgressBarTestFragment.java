package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.debug.LabeledProgressBarFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindLabeledProgressBarTestFragment {
  private AccountModule_BindLabeledProgressBarTestFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LabeledProgressBarFragmentSubcomponent.Factory builder);

  public interface LabeledProgressBarFragmentSubcomponent extends AndroidInjector<LabeledProgressBarFragment> {
    @Override
    void inject(LabeledProgressBarFragment instance);

    interface Factory extends AndroidInjector.Factory<LabeledProgressBarFragment> {
      @Override
      AndroidInjector<LabeledProgressBarFragment> create(LabeledProgressBarFragment instance);
    }
  }
}
