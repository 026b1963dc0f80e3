package com.garvotia.driver.di.module;

import com.garvotia.driver.onboarding.screens.idverification2.view.IdVerification2Fragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindIdVerification2Fragment {
  private Onboarding2Module_BindIdVerification2Fragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IdVerification2FragmentSubcomponent.Factory builder);

  public interface IdVerification2FragmentSubcomponent extends AndroidInjector<IdVerification2Fragment> {
    @Override
    void inject(IdVerification2Fragment instance);

    interface Factory extends AndroidInjector.Factory<IdVerification2Fragment> {
      @Override
      AndroidInjector<IdVerification2Fragment> create(IdVerification2Fragment instance);
    }
  }
}
