package com.garvotia.driver.di.module;

import com.garvotia.driver.onboarding.screens.emailvalidation.view.EmailAddressEntryFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindEmailAddressEntryFragment {
  private Onboarding2Module_BindEmailAddressEntryFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailAddressEntryFragmentSubcomponent.Factory builder);

  public interface EmailAddressEntryFragmentSubcomponent extends AndroidInjector<EmailAddressEntryFragment> {
    @Override
    void inject(EmailAddressEntryFragment instance);

    interface Factory extends AndroidInjector.Factory<EmailAddressEntryFragment> {
      @Override
      AndroidInjector<EmailAddressEntryFragment> create(EmailAddressEntryFragment instance);
    }
  }
}
