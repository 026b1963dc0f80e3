/*
 * Sets the injectable fields of an OfferActivity from four providers, following Dagger's
 * MembersInjector contract. The providers are stored by the constructor or by create, and
 * injectMembers takes one value from each and passes it to a setter. The Android injector is set
 * through MviDaggerComposeActivity_MembersInjector's static helper rather than by this class. The
 * other three fields use the static setters below, which can also set a single field directly
 * without any provider.
 */
package com.garvotia.driver.offer_redesign;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.neon.MviDaggerComposeActivity_MembersInjector;
import com.garvotia.driver.offer_redesign.util.CrashRecoveryDataStore;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class OfferActivity_MembersInjector implements MembersInjector<OfferActivity> {

  /**
   * Providers are kept instead of values, so each injectMembers call asks them again; whether that
   * returns a new object depends on the provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OfferModel> viewModelProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  private final Provider<CrashRecoveryDataStore> crashRecoveryDataStoreProvider;

  public OfferActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OfferModel> viewModelProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<CrashRecoveryDataStore> crashRecoveryDataStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
    this.crashRecoveryDataStoreProvider = crashRecoveryDataStoreProvider;
  }

  public static MembersInjector<OfferActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OfferModel> viewModelProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<CrashRecoveryDataStore> crashRecoveryDataStoreProvider) {
    return new OfferActivity_MembersInjector(androidInjectorProvider, viewModelProvider, degradedPerformanceUtilProvider, crashRecoveryDataStoreProvider);
  }

  @Override
  public void injectMembers(OfferActivity instance) {
    // Each provider is queried once per call, in this order. Nothing catches exceptions, so a
    // provider that throws leaves the fields after it unset.
    MviDaggerComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDegradedPerformanceUtil(instance, degradedPerformanceUtilProvider.get());
    injectCrashRecoveryDataStore(instance, crashRecoveryDataStoreProvider.get());
  }

  /**
   * These setters assign the activity's fields directly and do not check for null, so a null
   * argument is stored as given.
   */
  public static void injectCrashRecoveryDataStore(OfferActivity instance,
      CrashRecoveryDataStore crashRecoveryDataStore) {
    instance.crashRecoveryDataStore = crashRecoveryDataStore;
  }

  public static void injectDegradedPerformanceUtil(OfferActivity instance,
      DegradedPerformanceUtil degradedPerformanceUtil) {
    instance.degradedPerformanceUtil = degradedPerformanceUtil;
  }

  public static void injectViewModel(OfferActivity instance, OfferModel viewModel) {
    instance.viewModel = viewModel;
  }
}
