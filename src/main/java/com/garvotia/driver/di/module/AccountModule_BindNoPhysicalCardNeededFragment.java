package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.view.NoPhysicalCardNeededFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindNoPhysicalCardNeededFragment {
  private AccountModule_BindNoPhysicalCardNeededFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoPhysicalCardNeededFragmentSubcomponent.Factory builder);

  public interface NoPhysicalCardNeededFragmentSubcomponent extends AndroidInjector<NoPhysicalCardNeededFragment> {
    @Override
    void inject(NoPhysicalCardNeededFragment instance);

    interface Factory extends AndroidInjector.Factory<NoPhysicalCardNeededFragment> {
      @Override
      AndroidInjector<NoPhysicalCardNeededFragment> create(NoPhysicalCardNeededFragment instance);
    }
  }
}
