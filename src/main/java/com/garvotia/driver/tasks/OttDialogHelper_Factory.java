/*
 * Creates OttDialogHelper objects from an analytics helper and a compliance controller. get
 * resolves both providers on each call and passes the results to newInstance, which calls the
 * two-argument constructor; create only wraps the providers.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unused")
public final class OttDialogHelper_Factory implements Factory<OttDialogHelper> {
  private final Provider<OttAnalyticsHelper> analyticsHelperProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  public OttDialogHelper_Factory(Provider<OttAnalyticsHelper> analyticsHelperProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.complianceControllerProvider = complianceControllerProvider;
  }

  @Override
  public OttDialogHelper get() {
    // There is no caching here, so two calls to get return two separate helpers, each with freshly
    // resolved dependencies.
    return newInstance(analyticsHelperProvider.get(), complianceControllerProvider.get());
  }

  public static OttDialogHelper_Factory create(
      Provider<OttAnalyticsHelper> analyticsHelperProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    return new OttDialogHelper_Factory(analyticsHelperProvider, complianceControllerProvider);
  }

  public static OttDialogHelper newInstance(OttAnalyticsHelper analyticsHelper,
      ComplianceController complianceController) {
    return new OttDialogHelper(analyticsHelper, complianceController);
  }
}
