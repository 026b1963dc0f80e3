package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.debug.snp.SNPDebugSubFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindSNPDebugSubFragment {
  private AccountModule_BindSNPDebugSubFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SNPDebugSubFragmentSubcomponent.Factory builder);

  public interface SNPDebugSubFragmentSubcomponent extends AndroidInjector<SNPDebugSubFragment> {
    @Override
    void inject(SNPDebugSubFragment instance);

    interface Factory extends AndroidInjector.Factory<SNPDebugSubFragment> {
      @Override
      AndroidInjector<SNPDebugSubFragment> create(SNPDebugSubFragment instance);
    }
  }
}
