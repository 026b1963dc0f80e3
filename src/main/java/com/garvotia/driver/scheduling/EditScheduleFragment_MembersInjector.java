/*
 * Fills the dependency fields of an EditScheduleFragment from eight Dagger providers kept since
 * construction. The constructor and create only store the providers; each call to injectMembers
 * then calls get() once on every provider and passes the result to the matching static setter. The
 * first value is the Android injector that the DaggerFragment base class needs, set through that
 * class's own injector. The static setters assign straight to the fragment's fields, so those
 * fields must be reachable from this package, and any setter can also be called alone to set a
 * single field.
 */
package com.garvotia.driver.scheduling;

import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.SchedulingAnalyticsHelper;
import com.garvotia.driver.pay.PaymentRateDataStore;
import com.garvotia.driver.scheduling.network.SchedulingCache;
import com.garvotia.driver.scheduling.network.SchedulingRequestController;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditScheduleFragment_MembersInjector implements MembersInjector<EditScheduleFragment> {
  // One provider per injected field; keeping providers rather than values means every injection
  // asks for its value again, and whether that value is shared or fresh depends on how the type is
  // bound in Dagger.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsHelper> mTrackerProvider;

  private final Provider<EditScheduleViewModel> mViewModelProvider;

  private final Provider<SchedulingRequestController> mRequestControllerProvider;

  private final Provider<SchedulingCache> mSchedulingCacheProvider;

  private final Provider<PaymentRateDataStore> paymentRateDataStoreProvider;

  private final Provider<SchedulingAnalyticsHelper> schedulingAnalyticsHelperProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  // Only stores the providers and calls none of them, so building the injector creates no
  // dependency yet.
  public EditScheduleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> mTrackerProvider, Provider<EditScheduleViewModel> mViewModelProvider,
      Provider<SchedulingRequestController> mRequestControllerProvider,
      Provider<SchedulingCache> mSchedulingCacheProvider,
      Provider<PaymentRateDataStore> paymentRateDataStoreProvider,
      Provider<SchedulingAnalyticsHelper> schedulingAnalyticsHelperProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mRequestControllerProvider = mRequestControllerProvider;
    this.mSchedulingCacheProvider = mSchedulingCacheProvider;
    this.paymentRateDataStoreProvider = paymentRateDataStoreProvider;
    this.schedulingAnalyticsHelperProvider = schedulingAnalyticsHelperProvider;
    this.complianceControllerProvider = complianceControllerProvider;
  }

  // Static factory that returns a new injector holding the same eight providers, taken in the same
  // order as the constructor.
  public static MembersInjector<EditScheduleFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> mTrackerProvider, Provider<EditScheduleViewModel> mViewModelProvider,
      Provider<SchedulingRequestController> mRequestControllerProvider,
      Provider<SchedulingCache> mSchedulingCacheProvider,
      Provider<PaymentRateDataStore> paymentRateDataStoreProvider,
      Provider<SchedulingAnalyticsHelper> schedulingAnalyticsHelperProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    return new EditScheduleFragment_MembersInjector(androidInjectorProvider, mTrackerProvider, mViewModelProvider, mRequestControllerProvider, mSchedulingCacheProvider, paymentRateDataStoreProvider, schedulingAnalyticsHelperProvider, complianceControllerProvider);
  }

  @Override
  public void injectMembers(EditScheduleFragment instance) {
    // The base-class Android injector is set before the fragment's own fields; the seven that
    // follow are plain independent assignments, each fed by a single get() call made for this
    // injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectMRequestController(instance, mRequestControllerProvider.get());
    injectMSchedulingCache(instance, mSchedulingCacheProvider.get());
    injectPaymentRateDataStore(instance, paymentRateDataStoreProvider.get());
    injectSchedulingAnalyticsHelper(instance, schedulingAnalyticsHelperProvider.get());
    injectComplianceController(instance, complianceControllerProvider.get());
  }

  // Plain assignment with no null check, so passing null leaves the fragment's field null; the
  // other setters below behave the same way.
  public static void injectMTracker(EditScheduleFragment instance, AnalyticsHelper mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMViewModel(EditScheduleFragment instance, EditScheduleViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMRequestController(EditScheduleFragment instance,
      SchedulingRequestController mRequestController) {
    instance.mRequestController = mRequestController;
  }

  public static void injectMSchedulingCache(EditScheduleFragment instance,
      SchedulingCache mSchedulingCache) {
    instance.mSchedulingCache = mSchedulingCache;
  }

  public static void injectPaymentRateDataStore(EditScheduleFragment instance,
      PaymentRateDataStore paymentRateDataStore) {
    instance.paymentRateDataStore = paymentRateDataStore;
  }

  public static void injectSchedulingAnalyticsHelper(EditScheduleFragment instance,
      SchedulingAnalyticsHelper schedulingAnalyticsHelper) {
    instance.schedulingAnalyticsHelper = schedulingAnalyticsHelper;
  }

  public static void injectComplianceController(EditScheduleFragment instance,
      ComplianceController complianceController) {
    instance.complianceController = complianceController;
  }
}
