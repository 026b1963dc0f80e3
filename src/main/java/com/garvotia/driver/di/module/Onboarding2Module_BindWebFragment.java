package com.garvotia.driver.di.module;

import com.garvotia.driver.help.WebFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindWebFragment {
  private Onboarding2Module_BindWebFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebFragmentSubcomponent.Factory builder);

  public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {
    @Override
    void inject(WebFragment instance);

    interface Factory extends AndroidInjector.Factory<WebFragment> {
      @Override
      AndroidInjector<WebFragment> create(WebFragment instance);
    }
  }
}
