/*
 * Builds AppInfoModel objects for Dagger from two providers, one for the analytics event factory
 * and one for the compliance controller. get() asks both providers and passes their values to
 * newInstance, which calls the AppInfoModel constructor. Each get() asks the providers again, so
 * sharing depends on their scope.
 */
package com.garvotia.driver.neon.account.screens.appinfo.model;

import com.garvotia.driver.analytics.neon.account.AppInfoAnalyticsEventFactory;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({"rawtypes"})
public final class AppInfoModel_Factory implements Factory<AppInfoModel> {
  private final Provider<AppInfoAnalyticsEventFactory> analyticsFactoryProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  public AppInfoModel_Factory(Provider<AppInfoAnalyticsEventFactory> analyticsFactoryProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.complianceControllerProvider = complianceControllerProvider;
  }

  @Override
  public AppInfoModel get() {
    // The analytics factory is fetched before the compliance controller. The argument order must
    // match the AppInfoModel constructor.
    return newInstance(analyticsFactoryProvider.get(), complianceControllerProvider.get());
  }

  public static AppInfoModel_Factory create(
      Provider<AppInfoAnalyticsEventFactory> analyticsFactoryProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    return new AppInfoModel_Factory(analyticsFactoryProvider, complianceControllerProvider);
  }

  // Builds a model straight from resolved values, bypassing the providers and any scoping they
  // apply.
  public static AppInfoModel newInstance(AppInfoAnalyticsEventFactory analyticsFactory,
      ComplianceController complianceController) {
    return new AppInfoModel(analyticsFactory, complianceController);
  }
}
