/*
 * Fills three fields of a TaxFormInformationFragment: its model, an email helper and a tax
 * information analytics helper. create wraps the three providers, injectMembers resolves each one
 * at call time and writes it through a static setter, and the setters assign the fields directly,
 * so those fields must stay reachable from this package. Unlike the map sandbox activity injector,
 * nothing belonging to a parent class is injected here.
 */
package com.garvotia.driver.settings.taxFormInformation;

import com.garvotia.driver.analytics.TaxInformationAnalyticsHelper;
import com.garvotia.driver.helpers.EmailHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxFormInformationFragment_MembersInjector implements MembersInjector<TaxFormInformationFragment> {
  private final Provider<TaxFormInformationModel> taxFormInformationModelProvider;

  private final Provider<EmailHelper> emailHelperProvider;

  private final Provider<TaxInformationAnalyticsHelper> taxInformationAnalyticsHelperProvider;

  public TaxFormInformationFragment_MembersInjector(
      Provider<TaxFormInformationModel> taxFormInformationModelProvider,
      Provider<EmailHelper> emailHelperProvider,
      Provider<TaxInformationAnalyticsHelper> taxInformationAnalyticsHelperProvider) {
    this.taxFormInformationModelProvider = taxFormInformationModelProvider;
    this.emailHelperProvider = emailHelperProvider;
    this.taxInformationAnalyticsHelperProvider = taxInformationAnalyticsHelperProvider;
  }

  public static MembersInjector<TaxFormInformationFragment> create(
      Provider<TaxFormInformationModel> taxFormInformationModelProvider,
      Provider<EmailHelper> emailHelperProvider,
      Provider<TaxInformationAnalyticsHelper> taxInformationAnalyticsHelperProvider) {
    return new TaxFormInformationFragment_MembersInjector(taxFormInformationModelProvider, emailHelperProvider, taxInformationAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(TaxFormInformationFragment instance) {
    // Fields are set in the order model, email helper, analytics helper, so a provider that throws
    // leaves the later fields unset.
    injectTaxFormInformationModel(instance, taxFormInformationModelProvider.get());
    injectEmailHelper(instance, emailHelperProvider.get());
    injectTaxInformationAnalyticsHelper(instance, taxInformationAnalyticsHelperProvider.get());
  }

  /**
   * Static so one field can be set on its own, for example in a test; the value is stored without
   * any check.
   */
  public static void injectTaxFormInformationModel(TaxFormInformationFragment instance,
      TaxFormInformationModel taxFormInformationModel) {
    instance.taxFormInformationModel = taxFormInformationModel;
  }

  public static void injectEmailHelper(TaxFormInformationFragment instance,
      EmailHelper emailHelper) {
    instance.emailHelper = emailHelper;
  }

  public static void injectTaxInformationAnalyticsHelper(TaxFormInformationFragment instance,
      TaxInformationAnalyticsHelper taxInformationAnalyticsHelper) {
    instance.taxInformationAnalyticsHelper = taxInformationAnalyticsHelper;
  }
}
