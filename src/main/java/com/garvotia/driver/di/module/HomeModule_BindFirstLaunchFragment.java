package com.garvotia.driver.di.module;

import com.garvotia.driver.fullscreen_takeovers.first_launch.view.FirstLaunchFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindFirstLaunchFragment {
  private HomeModule_BindFirstLaunchFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FirstLaunchFragmentSubcomponent.Factory builder);

  public interface FirstLaunchFragmentSubcomponent extends AndroidInjector<FirstLaunchFragment> {
    @Override
    void inject(FirstLaunchFragment instance);

    interface Factory extends AndroidInjector.Factory<FirstLaunchFragment> {
      @Override
      AndroidInjector<FirstLaunchFragment> create(FirstLaunchFragment instance);
    }
  }
}
