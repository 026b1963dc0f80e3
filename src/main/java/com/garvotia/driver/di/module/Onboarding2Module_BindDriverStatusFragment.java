package com.garvotia.driver.di.module;

import com.garvotia.driver.onboarding.screens.driverstatus.view.DriverStatusFragment;
import dagger.android.AndroidInjector;

public abstract class Onboarding2Module_BindDriverStatusFragment {
  private Onboarding2Module_BindDriverStatusFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DriverStatusFragmentSubcomponent.Factory builder);

  public interface DriverStatusFragmentSubcomponent extends AndroidInjector<DriverStatusFragment> {
    @Override
    void inject(DriverStatusFragment instance);

    interface Factory extends AndroidInjector.Factory<DriverStatusFragment> {
      @Override
      AndroidInjector<DriverStatusFragment> create(DriverStatusFragment instance);
    }
  }
}
