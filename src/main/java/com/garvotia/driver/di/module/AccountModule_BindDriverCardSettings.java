/*
 * Dagger-Android binding for DriverCardSettingsFragment. One subcomponent is created per fragment
 * through the Factory, which this class binds as that type's AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.driverCard.settings.view.DriverCardSettingsFragment;
import dagger.android.AndroidInjector;

public abstract class AccountModule_BindDriverCardSettings {
  private AccountModule_BindDriverCardSettings() {}

  /**
   * Binds the Factory so that a DriverCardSettingsFragment lookup returns it.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DriverCardSettingsFragmentSubcomponent.Factory builder);

  public interface DriverCardSettingsFragmentSubcomponent extends AndroidInjector<DriverCardSettingsFragment> {
    @Override
    void inject(DriverCardSettingsFragment instance);

    /**
     * create is passed the fragment instance that the subcomponent injects.
     */
    interface Factory extends AndroidInjector.Factory<DriverCardSettingsFragment> {
      @Override
      AndroidInjector<DriverCardSettingsFragment> create(DriverCardSettingsFragment instance);
    }
  }
}
