package com.garvotia.driver.di.module;

import com.garvotia.driver.onboarding.screens.readytodrive.view.ReadyToDriveFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindReadyToDriveFragment {
  private Onboarding2Module_BindReadyToDriveFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReadyToDriveFragmentSubcomponent.Factory builder);

  public interface ReadyToDriveFragmentSubcomponent extends AndroidInjector<ReadyToDriveFragment> {
    @Override
    void inject(ReadyToDriveFragment instance);

    interface Factory extends AndroidInjector.Factory<ReadyToDriveFragment> {
      @Override
      AndroidInjector<ReadyToDriveFragment> create(ReadyToDriveFragment instance);
    }
  }
}
