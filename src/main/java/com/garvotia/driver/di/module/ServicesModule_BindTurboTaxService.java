/*
 * Declares the subcomponent and factory that build an AndroidInjector for TurboTaxService.
 * bindAndroidInjectorFactory exposes that factory as a raw AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.services.domain.TurboTaxService;
import dagger.android.AndroidInjector;

public abstract class ServicesModule_BindTurboTaxService {
  /**
   * The private constructor prevents instances of this holder.
   */
  private ServicesModule_BindTurboTaxService() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      TurboTaxServiceSubcomponent.Factory builder);

  public interface TurboTaxServiceSubcomponent extends AndroidInjector<TurboTaxService> {
    @Override
    void inject(TurboTaxService instance);

    public interface Factory extends AndroidInjector.Factory<TurboTaxService> {
      @Override
      AndroidInjector<TurboTaxService> create(TurboTaxService instance);
    }
  }
}
