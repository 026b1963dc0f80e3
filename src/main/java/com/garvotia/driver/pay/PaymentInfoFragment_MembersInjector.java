/*
 * Injects a PaymentInfoFragment with four values: the DispatchingAndroidInjector for its
 * DaggerFragment base, a PaymentInfoViewModel, a PayAnalyticsHelper and a PaymentRateDataStore.
 * injectMembers draws each value from its provider in that order. It hands the first to
 * DaggerFragment's static injector and the rest to this class's own setters. The view model's
 * factory also takes a PaymentRateDataStore provider, so whether the fragment and its view model
 * hold the same store depends on that provider's scope, not on this class.
 */
package com.garvotia.driver.pay;

import com.garvotia.driver.analytics.PayAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class PaymentInfoFragment_MembersInjector implements MembersInjector<PaymentInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies a new or shared PaymentInfoViewModel depending on how its binding is scoped; this
   * class only calls get().
   */
  private final Provider<PaymentInfoViewModel> paymentInfoViewModelProvider;

  private final Provider<PayAnalyticsHelper> payAnalyticsHelperProvider;

  private final Provider<PaymentRateDataStore> paymentRateDataStoreProvider;

  public PaymentInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PaymentInfoViewModel> paymentInfoViewModelProvider,
      Provider<PayAnalyticsHelper> payAnalyticsHelperProvider,
      Provider<PaymentRateDataStore> paymentRateDataStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.paymentInfoViewModelProvider = paymentInfoViewModelProvider;
    this.payAnalyticsHelperProvider = payAnalyticsHelperProvider;
    this.paymentRateDataStoreProvider = paymentRateDataStoreProvider;
  }

  public static MembersInjector<PaymentInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PaymentInfoViewModel> paymentInfoViewModelProvider,
      Provider<PayAnalyticsHelper> payAnalyticsHelperProvider,
      Provider<PaymentRateDataStore> paymentRateDataStoreProvider) {
    return new PaymentInfoFragment_MembersInjector(androidInjectorProvider, paymentInfoViewModelProvider, payAnalyticsHelperProvider, paymentRateDataStoreProvider);
  }

  @Override
  public void injectMembers(PaymentInfoFragment instance) {
    // The inherited field comes first, then the subclass fields; a provider that throws stops the
    // sequence and leaves later fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPaymentInfoViewModel(instance, paymentInfoViewModelProvider.get());
    injectPayAnalyticsHelper(instance, payAnalyticsHelperProvider.get());
    injectPaymentRateDataStore(instance, paymentRateDataStoreProvider.get());
  }

  public static void injectPaymentInfoViewModel(PaymentInfoFragment instance,
      PaymentInfoViewModel paymentInfoViewModel) {
    instance.paymentInfoViewModel = paymentInfoViewModel;
  }

  public static void injectPayAnalyticsHelper(PaymentInfoFragment instance,
      PayAnalyticsHelper payAnalyticsHelper) {
    instance.payAnalyticsHelper = payAnalyticsHelper;
  }

  /**
   * Writes the passed store directly; calling it again replaces the previous reference.
   */
  public static void injectPaymentRateDataStore(PaymentInfoFragment instance,
      PaymentRateDataStore paymentRateDataStore) {
    instance.paymentRateDataStore = paymentRateDataStore;
  }
}
