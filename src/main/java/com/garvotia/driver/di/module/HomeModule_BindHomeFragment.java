package com.garvotia.driver.di.module;

import com.garvotia.driver.home.HomeFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindHomeFragment {
  private HomeModule_BindHomeFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory builder);

  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Override
    void inject(HomeFragment instance);

    interface Factory extends AndroidInjector.Factory<HomeFragment> {
      @Override
      AndroidInjector<HomeFragment> create(HomeFragment instance);
    }
  }
}
