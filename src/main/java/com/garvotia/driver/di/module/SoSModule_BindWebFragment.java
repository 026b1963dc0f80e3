/*
 * Declares the subcomponent and factory that build an AndroidInjector for WebFragment. The
 * abstract bind method exposes that factory as a raw AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.help.WebFragment;
import dagger.android.AndroidInjector;

public abstract class SoSModule_BindWebFragment {
  /**
   * The private constructor prevents instantiation.
   */
  private SoSModule_BindWebFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      WebFragmentSubcomponent.Factory builder);

  public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {
    @Override
    void inject(WebFragment instance);

    public interface Factory extends AndroidInjector.Factory<WebFragment> {
      @Override
      AndroidInjector<WebFragment> create(WebFragment instance);
    }
  }
}
