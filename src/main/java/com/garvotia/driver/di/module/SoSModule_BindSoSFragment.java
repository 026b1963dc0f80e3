/*
 * Declares the subcomponent and factory that build an AndroidInjector for SoSFragment. The
 * abstract bind method exposes that factory as a raw AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.sos.SoSFragment;
import dagger.android.AndroidInjector;

public abstract class SoSModule_BindSoSFragment {
  /**
   * The private constructor prevents instantiation.
   */
  private SoSModule_BindSoSFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      SoSFragmentSubcomponent.Factory builder);

  public interface SoSFragmentSubcomponent extends AndroidInjector<SoSFragment> {
    @Override
    void inject(SoSFragment instance);

    public interface Factory extends AndroidInjector.Factory<SoSFragment> {
      @Override
      AndroidInjector<SoSFragment> create(SoSFragment instance);
    }
  }
}
