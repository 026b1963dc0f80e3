package com.garvotia.driver.di.module;

import com.garvotia.driver.onboarding.screens.welcome.view.WelcomeFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindWelcomeFragment {
  private Onboarding2Module_BindWelcomeFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeFragmentSubcomponent.Factory builder);

  public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
    @Override
    void inject(WelcomeFragment instance);

    interface Factory extends AndroidInjector.Factory<WelcomeFragment> {
      @Override
      AndroidInjector<WelcomeFragment> create(WelcomeFragment instance);
    }
  }
}
