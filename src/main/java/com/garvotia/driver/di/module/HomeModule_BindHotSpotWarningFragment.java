package com.garvotia.driver.di.module;

import com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.view.HotSpotWarningFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindHotSpotWarningFragment {
  private HomeModule_BindHotSpotWarningFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HotSpotWarningFragmentSubcomponent.Factory builder);

  public interface HotSpotWarningFragmentSubcomponent extends AndroidInjector<HotSpotWarningFragment> {
    @Override
    void inject(HotSpotWarningFragment instance);

    interface Factory extends AndroidInjector.Factory<HotSpotWarningFragment> {
      @Override
      AndroidInjector<HotSpotWarningFragment> create(HotSpotWarningFragment instance);
    }
  }
}
