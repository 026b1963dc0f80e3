/*
 * Creates AutoAcceptBannerModel objects for Dagger from five dependencies: a delivery repository,
 * an offer details formatter, the auto-accept feature toggle and two analytics helpers. The
 * constructor stores one Provider for each. get() pulls a value from every provider and forwards
 * them to newInstance, which calls the model's constructor. create() is a static way to build the
 * factory, and newInstance lets callers build the model with values they already hold.
 */
package com.garvotia.driver.autoaccept;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.driver.analytics.OfferAnalyticsHelper;
import com.garvotia.driver.analytics.neon.account.AutoAcceptOffersAnalyticsHelper;
import com.garvotia.driver.offer_redesign.OfferDetailsUiFormatter;
import com.garvotia.driver.toggle.feature.AutoAcceptFeatureToggle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoAcceptBannerModel_Factory implements Factory<AutoAcceptBannerModel> {
  private final Provider<IDeliveryRepository> deliveryRepositoryProvider;

  private final Provider<OfferDetailsUiFormatter> offerDetailsUiFormatterProvider;

  private final Provider<AutoAcceptFeatureToggle> autoAcceptFeatureToggleProvider;

  private final Provider<AutoAcceptOffersAnalyticsHelper> autoAcceptAnalyticsHelperProvider;

  private final Provider<OfferAnalyticsHelper> offerAnalyticsHelperProvider;

  /**
   * Each provider is kept as given and is not called until get() runs, so dependencies are
   * resolved per request.
   */
  public AutoAcceptBannerModel_Factory(
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<OfferDetailsUiFormatter> offerDetailsUiFormatterProvider,
      Provider<AutoAcceptFeatureToggle> autoAcceptFeatureToggleProvider,
      Provider<AutoAcceptOffersAnalyticsHelper> autoAcceptAnalyticsHelperProvider,
      Provider<OfferAnalyticsHelper> offerAnalyticsHelperProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.offerDetailsUiFormatterProvider = offerDetailsUiFormatterProvider;
    this.autoAcceptFeatureToggleProvider = autoAcceptFeatureToggleProvider;
    this.autoAcceptAnalyticsHelperProvider = autoAcceptAnalyticsHelperProvider;
    this.offerAnalyticsHelperProvider = offerAnalyticsHelperProvider;
  }

  @Override
  public AutoAcceptBannerModel get() {
    // The providers are read left to right in constructor order on every call, and each call
    // yields a new model. If one provider throws, the providers after it are not read.
    return newInstance(deliveryRepositoryProvider.get(), offerDetailsUiFormatterProvider.get(), autoAcceptFeatureToggleProvider.get(), autoAcceptAnalyticsHelperProvider.get(), offerAnalyticsHelperProvider.get());
  }

  public static AutoAcceptBannerModel_Factory create(
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<OfferDetailsUiFormatter> offerDetailsUiFormatterProvider,
      Provider<AutoAcceptFeatureToggle> autoAcceptFeatureToggleProvider,
      Provider<AutoAcceptOffersAnalyticsHelper> autoAcceptAnalyticsHelperProvider,
      Provider<OfferAnalyticsHelper> offerAnalyticsHelperProvider) {
    return new AutoAcceptBannerModel_Factory(deliveryRepositoryProvider, offerDetailsUiFormatterProvider, autoAcceptFeatureToggleProvider, autoAcceptAnalyticsHelperProvider, offerAnalyticsHelperProvider);
  }

  /**
   * Passes its arguments unchanged, and in the same order, to the AutoAcceptBannerModel
   * constructor. No null check happens here.
   */
  public static AutoAcceptBannerModel newInstance(IDeliveryRepository deliveryRepository,
      OfferDetailsUiFormatter offerDetailsUiFormatter,
      AutoAcceptFeatureToggle autoAcceptFeatureToggle,
      AutoAcceptOffersAnalyticsHelper autoAcceptAnalyticsHelper,
      OfferAnalyticsHelper offerAnalyticsHelper) {
    return new AutoAcceptBannerModel(deliveryRepository, offerDetailsUiFormatter, autoAcceptFeatureToggle, autoAcceptAnalyticsHelper, offerAnalyticsHelper);
  }
}
