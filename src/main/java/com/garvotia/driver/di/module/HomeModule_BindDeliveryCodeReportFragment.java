/*
 * Declares a subcomponent that injects DeliveryCodeReportFragment and a factory that builds it
 * from that fragment, linked to the raw AndroidInjector.Factory type.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view.DeliveryCodeReportFragment;
import dagger.android.AndroidInjector;

public abstract class HomeModule_BindDeliveryCodeReportFragment {
  private HomeModule_BindDeliveryCodeReportFragment() {}

  /**
   * Takes the typed factory and returns it untyped, so type checks on the raw side are unchecked.
   */
  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      DeliveryCodeReportFragmentSubcomponent.Factory builder);

  public interface DeliveryCodeReportFragmentSubcomponent extends AndroidInjector<DeliveryCodeReportFragment> {
    @Override
    void inject(DeliveryCodeReportFragment instance);

    interface Factory extends AndroidInjector.Factory<DeliveryCodeReportFragment> {
      @Override
      AndroidInjector<DeliveryCodeReportFragment> create(DeliveryCodeReportFragment instance);
    }
  }
}
