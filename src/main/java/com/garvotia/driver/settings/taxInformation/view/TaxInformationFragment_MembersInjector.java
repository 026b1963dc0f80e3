/*
 * Fills the dependency fields of a TaxInformationFragment that already exists. injectMembers()
 * takes one value from each of seven providers and passes it to a matching static setter, which
 * assigns the fragment field directly. The static setters can also be called alone to set a single
 * field. Because the fields are written straight from this class, the fragment must keep them
 * non-private and in this package, and must not read them before injectMembers() has run.
 */
package com.garvotia.driver.settings.taxInformation.view;

import com.garvotia.driver.analytics.TaxInformationAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.helpers.EmailHelper;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.settings.taxInformation.model.TaxInformationModel;
import com.garvotia.driver.toggle.feature.EnableTaxFormDownloadFeatureToggle;
import com.garvotia.driver.toggle.feature.Remove1099OptOutFeatureToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one provider per injected field and nothing else, so one injector can be reused for many
 * fragment instances.
 */
public final class TaxInformationFragment_MembersInjector implements MembersInjector<TaxInformationFragment> {
  public final Provider<TaxInformationModel> taxInformationModelProvider;

  public final Provider<BannerController> bannerControllerProvider;

  public final Provider<TaxInformationAnalyticsHelper> taxInformationAnalyticsHelperProvider;

  public final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  public final Provider<EmailHelper> emailHelperProvider;

  public final Provider<Remove1099OptOutFeatureToggle> remove1099OptOutFeatureToggleProvider;

  public final Provider<EnableTaxFormDownloadFeatureToggle> enableTaxFormDownloadFeatureToggleProvider;

  public TaxInformationFragment_MembersInjector(
      Provider<TaxInformationModel> taxInformationModelProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<TaxInformationAnalyticsHelper> taxInformationAnalyticsHelperProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<EmailHelper> emailHelperProvider,
      Provider<Remove1099OptOutFeatureToggle> remove1099OptOutFeatureToggleProvider,
      Provider<EnableTaxFormDownloadFeatureToggle> enableTaxFormDownloadFeatureToggleProvider) {
    this.taxInformationModelProvider = taxInformationModelProvider;
    this.bannerControllerProvider = bannerControllerProvider;
    this.taxInformationAnalyticsHelperProvider = taxInformationAnalyticsHelperProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
    this.emailHelperProvider = emailHelperProvider;
    this.remove1099OptOutFeatureToggleProvider = remove1099OptOutFeatureToggleProvider;
    this.enableTaxFormDownloadFeatureToggleProvider = enableTaxFormDownloadFeatureToggleProvider;
  }

  /**
   * create() only calls the constructor, and it returns the MembersInjector interface type, so
   * callers do not depend on this class.
   */
  public static MembersInjector<TaxInformationFragment> create(
      Provider<TaxInformationModel> taxInformationModelProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<TaxInformationAnalyticsHelper> taxInformationAnalyticsHelperProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<EmailHelper> emailHelperProvider,
      Provider<Remove1099OptOutFeatureToggle> remove1099OptOutFeatureToggleProvider,
      Provider<EnableTaxFormDownloadFeatureToggle> enableTaxFormDownloadFeatureToggleProvider) {
    return new TaxInformationFragment_MembersInjector(taxInformationModelProvider, bannerControllerProvider, taxInformationAnalyticsHelperProvider, ghNotificationPosterProvider, emailHelperProvider, remove1099OptOutFeatureToggleProvider, enableTaxFormDownloadFeatureToggleProvider);
  }

  @Override
  public void injectMembers(TaxInformationFragment instance) {
    // Each get() is taken just before its assignment, in this order: model, banner controller,
    // analytics helper, notification poster, email helper, then the two toggles. If a provider
    // throws, the fields before it stay set and those after it stay unset.
    injectTaxInformationModel(instance, taxInformationModelProvider.get());
    injectBannerController(instance, bannerControllerProvider.get());
    injectTaxInformationAnalyticsHelper(instance, taxInformationAnalyticsHelperProvider.get());
    injectGhNotificationPoster(instance, ghNotificationPosterProvider.get());
    injectEmailHelper(instance, emailHelperProvider.get());
    injectRemove1099OptOutFeatureToggle(instance, remove1099OptOutFeatureToggleProvider.get());
    injectEnableTaxFormDownloadFeatureToggle(instance, enableTaxFormDownloadFeatureToggleProvider.get());
  }

  public static void injectTaxInformationModel(TaxInformationFragment instance,
      TaxInformationModel taxInformationModel) {
    // Plain field assignment with no null check, so a null from the provider is stored as is.
    instance.taxInformationModel = taxInformationModel;
  }

  public static void injectBannerController(TaxInformationFragment instance,
      BannerController bannerController) {
    instance.bannerController = bannerController;
  }

  public static void injectTaxInformationAnalyticsHelper(TaxInformationFragment instance,
      TaxInformationAnalyticsHelper taxInformationAnalyticsHelper) {
    instance.taxInformationAnalyticsHelper = taxInformationAnalyticsHelper;
  }

  public static void injectGhNotificationPoster(TaxInformationFragment instance,
      GHNotificationPoster ghNotificationPoster) {
    instance.ghNotificationPoster = ghNotificationPoster;
  }

  public static void injectEmailHelper(TaxInformationFragment instance, EmailHelper emailHelper) {
    instance.emailHelper = emailHelper;
  }

  /**
   * The toggle setters follow the same pattern and overwrite whatever the field held, so running
   * injectMembers() twice swaps in fresh provider values.
   */
  public static void injectRemove1099OptOutFeatureToggle(TaxInformationFragment instance,
      Remove1099OptOutFeatureToggle remove1099OptOutFeatureToggle) {
    instance.remove1099OptOutFeatureToggle = remove1099OptOutFeatureToggle;
  }

  public static void injectEnableTaxFormDownloadFeatureToggle(TaxInformationFragment instance,
      EnableTaxFormDownloadFeatureToggle enableTaxFormDownloadFeatureToggle) {
    instance.enableTaxFormDownloadFeatureToggle = enableTaxFormDownloadFeatureToggle;
  }
}
