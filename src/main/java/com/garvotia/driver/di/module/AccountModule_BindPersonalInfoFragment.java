package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.personalinfo.view.PersonalInfoFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindPersonalInfoFragment {
  private AccountModule_BindPersonalInfoFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalInfoFragmentSubcomponent.Factory builder);

  public interface PersonalInfoFragmentSubcomponent extends AndroidInjector<PersonalInfoFragment> {
    @Override
    void inject(PersonalInfoFragment instance);

    interface Factory extends AndroidInjector.Factory<PersonalInfoFragment> {
      @Override
      AndroidInjector<PersonalInfoFragment> create(PersonalInfoFragment instance);
    }
  }
}
