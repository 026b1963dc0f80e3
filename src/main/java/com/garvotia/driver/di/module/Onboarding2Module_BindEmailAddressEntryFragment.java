package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindEmailAddressEntryFragment {
  private Onboarding2Module_BindEmailAddressEntryFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailAddressEntryFragmentSubcomponent.Factory builder);

  public interface EmailAddressEntryFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
