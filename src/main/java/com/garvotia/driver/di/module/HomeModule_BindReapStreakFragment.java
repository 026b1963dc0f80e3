package com.garvotia.driver.di.module;

import com.garvotia.driver.fullscreen_takeovers.reap_streak.view.ReapStreakFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindReapStreakFragment {
  private HomeModule_BindReapStreakFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReapStreakFragmentSubcomponent.Factory builder);

  public interface ReapStreakFragmentSubcomponent extends AndroidInjector<ReapStreakFragment> {
    @Override
    void inject(ReapStreakFragment instance);

    interface Factory extends AndroidInjector.Factory<ReapStreakFragment> {
      @Override
      AndroidInjector<ReapStreakFragment> create(ReapStreakFragment instance);
    }
  }
}
