/*
 * Builds BrazeHelper instances for Dagger from six providers: a Context, the driver and onboarding
 * applicant repositories, DisableBrazeEventsFeatureToggle, DeliveryTelemetryHelper and
 * FCMTokenManager. The constructor and create only store these providers, and nothing is resolved
 * until get is called. get asks each provider for its value in field order and passes the six
 * results to newInstance, which is the single place that calls the BrazeHelper constructor.
 */
package com.garvotia.driver.analytics;

import android.content.Context;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.dao.IOnboardingApplicantRepository;
import com.garvotia.driver.notification.FCMTokenManager;
import com.garvotia.driver.toggle.feature.DisableBrazeEventsFeatureToggle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrazeHelper_Factory implements Factory<BrazeHelper> {
  /**
   * Providers are held here rather than their values, so each dependency is looked up when a
   * helper is requested, not when this factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<IOnboardingApplicantRepository> applicantRepoProvider;

  private final Provider<DisableBrazeEventsFeatureToggle> disableBrazeEventsFeatureToggleProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<FCMTokenManager> fcmTokenManagerProvider;

  public BrazeHelper_Factory(Provider<Context> contextProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<IOnboardingApplicantRepository> applicantRepoProvider,
      Provider<DisableBrazeEventsFeatureToggle> disableBrazeEventsFeatureToggleProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<FCMTokenManager> fcmTokenManagerProvider) {
    this.contextProvider = contextProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.applicantRepoProvider = applicantRepoProvider;
    this.disableBrazeEventsFeatureToggleProvider = disableBrazeEventsFeatureToggleProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
  }

  /**
   * Every call resolves all six providers again and returns a fresh BrazeHelper, because this
   * factory keeps no instance of its own; any sharing comes from how the providers are bound.
   * Arguments are evaluated left to right, so if one provider throws, the providers after it are
   * not called and no helper is built.
   */
  @Override
  public BrazeHelper get() {
    return newInstance(contextProvider.get(), driverRepoProvider.get(), applicantRepoProvider.get(), disableBrazeEventsFeatureToggleProvider.get(), deliveryTelemetryHelperProvider.get(), fcmTokenManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it calls none of the
   * providers.
   */
  public static BrazeHelper_Factory create(Provider<Context> contextProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<IOnboardingApplicantRepository> applicantRepoProvider,
      Provider<DisableBrazeEventsFeatureToggle> disableBrazeEventsFeatureToggleProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<FCMTokenManager> fcmTokenManagerProvider) {
    return new BrazeHelper_Factory(contextProvider, driverRepoProvider, applicantRepoProvider, disableBrazeEventsFeatureToggleProvider, deliveryTelemetryHelperProvider, fcmTokenManagerProvider);
  }

  /**
   * The argument order here must match both the BrazeHelper constructor and the call in get, for
   * example the toggle in fourth place and FCMTokenManager last.
   */
  public static BrazeHelper newInstance(Context context, IDriverRepository driverRepo,
      IOnboardingApplicantRepository applicantRepo,
      DisableBrazeEventsFeatureToggle disableBrazeEventsFeatureToggle,
      DeliveryTelemetryHelper deliveryTelemetryHelper, FCMTokenManager fcmTokenManager) {
    return new BrazeHelper(context, driverRepo, applicantRepo, disableBrazeEventsFeatureToggle, deliveryTelemetryHelper, fcmTokenManager);
  }
}
