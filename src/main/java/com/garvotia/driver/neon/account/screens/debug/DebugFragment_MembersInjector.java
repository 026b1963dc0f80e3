/*
 * Fills a DebugFragment's injectable fields from eight providers captured at construction,
 * including the Android injector it inherits through DaggerFragment. injectMembers runs every
 * provider once and assigns the results in a fixed order: first the inherited Android injector,
 * through DaggerFragment_MembersInjector, then the seven fields declared for this fragment. The
 * per-field static methods let a caller set one of those seven fields from a ready value without
 * any provider. The inherited injector can only be set through the DaggerFragment helper. All
 * assignments write the fragment's fields directly, so those fields have to be visible within this
 * package.
 */
package com.garvotia.driver.neon.account.screens.debug;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.neon.account.screens.debug.attestation.AttestationDemoApi;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.offer_redesign.util.CrashRecoveryDataStore;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.services.domain.availability.AvailabilityService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  /**
   * The value from this provider is handed to the DaggerFragment helper rather than written to a
   * field of DebugFragment, because the field it fills belongs to that base class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  private final Provider<AvailabilityService> availabilityServiceProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  private final Provider<CrashRecoveryDataStore> crashRecoveryDataStoreProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<AttestationDemoApi> demoApiProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  /**
   * Providers are kept as given and nothing is called on them until injectMembers, so a null
   * provider surfaces only then, as a NullPointerException.
   */
  public DebugFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<AvailabilityService> availabilityServiceProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<CrashRecoveryDataStore> crashRecoveryDataStoreProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<AttestationDemoApi> demoApiProvider,
      Provider<IDriverRepository> driverRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
    this.availabilityServiceProvider = availabilityServiceProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
    this.crashRecoveryDataStoreProvider = crashRecoveryDataStoreProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.demoApiProvider = demoApiProvider;
    this.driverRepoProvider = driverRepoProvider;
  }

  @Override
  public void injectMembers(DebugFragment instance) {
    // The base-class field is filled before this class's own fields. Each provider's get runs
    // exactly once per injection, in the order written here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.ghNotificationPoster = ghNotificationPosterProvider.get();
    instance.availabilityService = availabilityServiceProvider.get();
    instance.degradedPerformanceUtil = degradedPerformanceUtilProvider.get();
    instance.crashRecoveryDataStore = crashRecoveryDataStoreProvider.get();
    instance.appDataStore = appDataStoreProvider.get();
    instance.demoApi = demoApiProvider.get();
    instance.driverRepo = driverRepoProvider.get();
  }

  public static MembersInjector<DebugFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<AvailabilityService> availabilityServiceProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<CrashRecoveryDataStore> crashRecoveryDataStoreProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<AttestationDemoApi> demoApiProvider,
      Provider<IDriverRepository> driverRepoProvider) {
    // Returns the injector typed as MembersInjector, taking the providers in the same order as the
    // constructor.
    return new DebugFragment_MembersInjector(androidInjectorProvider, ghNotificationPosterProvider, availabilityServiceProvider, degradedPerformanceUtilProvider, crashRecoveryDataStoreProvider, appDataStoreProvider, demoApiProvider, driverRepoProvider);
  }

  /**
   * Sets only this field from a ready value; no provider is consulted and the other fields keep
   * whatever they held.
   */
  public static void injectGhNotificationPoster(
      DebugFragment instance, GHNotificationPoster ghNotificationPoster) {
    instance.ghNotificationPoster = ghNotificationPoster;
  }

  public static void injectAvailabilityService(
      DebugFragment instance, AvailabilityService availabilityService) {
    instance.availabilityService = availabilityService;
  }

  public static void injectDegradedPerformanceUtil(
      DebugFragment instance, DegradedPerformanceUtil degradedPerformanceUtil) {
    instance.degradedPerformanceUtil = degradedPerformanceUtil;
  }

  public static void injectCrashRecoveryDataStore(
      DebugFragment instance, CrashRecoveryDataStore crashRecoveryDataStore) {
    instance.crashRecoveryDataStore = crashRecoveryDataStore;
  }

  public static void injectAppDataStore(
      DebugFragment instance, AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }

  public static void injectDemoApi(DebugFragment instance, AttestationDemoApi demoApi) {
    instance.demoApi = demoApi;
  }

  /**
   * Like the other static setters, this one passes the value through unchanged, so a null argument
   * leaves the field null.
   */
  public static void injectDriverRepo(
      DebugFragment instance, IDriverRepository driverRepo) {
    instance.driverRepo = driverRepo;
  }
}
