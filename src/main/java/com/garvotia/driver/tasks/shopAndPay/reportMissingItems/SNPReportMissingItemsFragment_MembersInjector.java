/*
 * Sets the five dependency fields of an SNPReportMissingItemsFragment from Dagger providers that
 * are held since construction. A caller gets the injector from create or the constructor, then
 * calls injectMembers once for each fragment instance. That call asks each provider for a value
 * and writes it straight into the fragment's field through a static helper. The fields are
 * assigned by direct field access, so they must stay visible from this package. Apart from the
 * providers themselves, nothing is kept between calls.
 */
package com.garvotia.driver.tasks.shopAndPay.reportMissingItems;

import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.tasks.TaskNavigationControllerV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SNPReportMissingItemsFragment_MembersInjector implements MembersInjector<SNPReportMissingItemsFragment> {
  private final Provider<SNPReportMissingItemsModel> reportMissingItemsModelProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  /**
   * Only stores the providers. No value is resolved until injectMembers runs.
   */
  public SNPReportMissingItemsFragment_MembersInjector(
      Provider<SNPReportMissingItemsModel> reportMissingItemsModelProvider,
      Provider<CallCareHelper> callCareHelperProvider, Provider<IDriverRepository> driverRepoProvider,
      Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    this.reportMissingItemsModelProvider = reportMissingItemsModelProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.taskNavigationControllerV2Provider = taskNavigationControllerV2Provider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
  }

  public static MembersInjector<SNPReportMissingItemsFragment> create(
      Provider<SNPReportMissingItemsModel> reportMissingItemsModelProvider,
      Provider<CallCareHelper> callCareHelperProvider, Provider<IDriverRepository> driverRepoProvider,
      Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    return new SNPReportMissingItemsFragment_MembersInjector(reportMissingItemsModelProvider, callCareHelperProvider, driverRepoProvider, taskNavigationControllerV2Provider, snpAnalyticsHelperProvider);
  }

  /**
   * Providers are queried in a fixed order, model first and analytics helper last. If any get()
   * throws, the fields set before it stay set and the later ones are left untouched, so the
   * fragment ends up partly injected.
   */
  @Override
  public void injectMembers(SNPReportMissingItemsFragment instance) {
    injectReportMissingItemsModel(instance, reportMissingItemsModelProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectDriverRepo(instance, driverRepoProvider.get());
    injectTaskNavigationControllerV2(instance, taskNavigationControllerV2Provider.get());
    injectSnpAnalyticsHelper(instance, snpAnalyticsHelperProvider.get());
  }

  /**
   * Each static setter writes one field without any provider, so a caller can fill a single
   * dependency directly. These are the same writes injectMembers performs.
   */
  public static void injectReportMissingItemsModel(SNPReportMissingItemsFragment instance,
      SNPReportMissingItemsModel reportMissingItemsModel) {
    instance.reportMissingItemsModel = reportMissingItemsModel;
  }

  public static void injectCallCareHelper(SNPReportMissingItemsFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectDriverRepo(SNPReportMissingItemsFragment instance,
      IDriverRepository driverRepo) {
    instance.driverRepo = driverRepo;
  }

  public static void injectTaskNavigationControllerV2(
      SNPReportMissingItemsFragment instance, TaskNavigationControllerV2 taskNavigationControllerV2) {
    instance.taskNavigationControllerV2 = taskNavigationControllerV2;
  }

  public static void injectSnpAnalyticsHelper(SNPReportMissingItemsFragment instance,
      SNPAnalyticsHelper snpAnalyticsHelper) {
    instance.snpAnalyticsHelper = snpAnalyticsHelper;
  }
}
