/*
 * Builds UpdateScheduleTipModel for Dagger from a compliance controller, an analytics helper and
 * an app data store, all passed to its constructor. The factory keeps only providers, so nothing
 * is resolved until get. get asks each provider once and builds a new model on every call.
 */
package com.garvotia.driver.scheduling.model;

import com.garvotia.driver.analytics.SchedulingAnalyticsHelper;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateScheduleTipModel_Factory implements Factory<UpdateScheduleTipModel> {
  private final Provider<ComplianceController> complianceControllerProvider;

  private final Provider<SchedulingAnalyticsHelper> schedulingAnalyticsHelperProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  public UpdateScheduleTipModel_Factory(Provider<ComplianceController> complianceControllerProvider,
      Provider<SchedulingAnalyticsHelper> schedulingAnalyticsHelperProvider,
      Provider<AppDataStore> appDataStoreProvider) {
    this.complianceControllerProvider = complianceControllerProvider;
    this.schedulingAnalyticsHelperProvider = schedulingAnalyticsHelperProvider;
    this.appDataStoreProvider = appDataStoreProvider;
  }

  @Override
  public UpdateScheduleTipModel get() {
    // The argument order must match newInstance: compliance controller, analytics helper, then
    // data store; the three types differ, so a swap would not compile.
    return newInstance(complianceControllerProvider.get(), schedulingAnalyticsHelperProvider.get(), appDataStoreProvider.get());
  }

  public static UpdateScheduleTipModel_Factory create(
      Provider<ComplianceController> complianceControllerProvider,
      Provider<SchedulingAnalyticsHelper> schedulingAnalyticsHelperProvider,
      Provider<AppDataStore> appDataStoreProvider) {
    return new UpdateScheduleTipModel_Factory(complianceControllerProvider, schedulingAnalyticsHelperProvider, appDataStoreProvider);
  }

  /**
   * Lets callers with ready values build the model without providers; get routes through it too,
   * so both paths construct the model the same way.
   */
  public static UpdateScheduleTipModel newInstance(ComplianceController complianceController,
      SchedulingAnalyticsHelper schedulingAnalyticsHelper, AppDataStore appDataStore) {
    return new UpdateScheduleTipModel(complianceController, schedulingAnalyticsHelper, appDataStore);
  }
}
