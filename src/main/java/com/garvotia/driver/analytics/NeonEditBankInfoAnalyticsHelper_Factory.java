/*
 * Produces NeonEditBankInfoAnalyticsHelper instances from an AnalyticsHelper and an
 * EditBankInfoAnalyticsEventFactory. Only providers are stored at construction; get resolves them
 * at call time and forwards both to newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.neon.account.EditBankInfoAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NeonEditBankInfoAnalyticsHelper_Factory implements Factory<NeonEditBankInfoAnalyticsHelper> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Holds the provider for the EditBankInfoAnalyticsEventFactory, passed to the helper as its
   * second constructor argument.
   */
  private final Provider<EditBankInfoAnalyticsEventFactory> utilProvider;

  public NeonEditBankInfoAnalyticsHelper_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<EditBankInfoAnalyticsEventFactory> utilProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public NeonEditBankInfoAnalyticsHelper get() {
    return newInstance(analyticsHelperProvider.get(), utilProvider.get());
  }

  /**
   * Only wraps the two providers without calling them. Any failure in resolving them therefore
   * appears on the first get, not here.
   */
  public static NeonEditBankInfoAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<EditBankInfoAnalyticsEventFactory> utilProvider) {
    return new NeonEditBankInfoAnalyticsHelper_Factory(analyticsHelperProvider, utilProvider);
  }

  public static NeonEditBankInfoAnalyticsHelper newInstance(AnalyticsHelper analyticsHelper,
      EditBankInfoAnalyticsEventFactory factory) {
    return new NeonEditBankInfoAnalyticsHelper(analyticsHelper, factory);
  }
}
