/*
 * Declares a subcomponent that injects AlcoholLicenseListFragment, plus a factory that builds that
 * subcomponent from the fragment instance.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.alcoholLicense.view.AlcoholLicenseListFragment;
import dagger.android.AndroidInjector;

public abstract class HomeModule_BindAlcoholLicenseListFragment {
  /**
   * With a private constructor this abstract class cannot be instantiated or subclassed from
   * outside; it only holds declarations.
   */
  private HomeModule_BindAlcoholLicenseListFragment() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      AlcoholLicenseListFragmentSubcomponent.Factory builder);

  public interface AlcoholLicenseListFragmentSubcomponent extends AndroidInjector<AlcoholLicenseListFragment> {
    @Override
    void inject(AlcoholLicenseListFragment instance);

    interface Factory extends AndroidInjector.Factory<AlcoholLicenseListFragment> {
      @Override
      AndroidInjector<AlcoholLicenseListFragment> create(AlcoholLicenseListFragment instance);
    }
  }
}
