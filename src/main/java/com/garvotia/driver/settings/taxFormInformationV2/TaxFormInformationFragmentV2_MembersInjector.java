/*
 * Sets the three dependencies of a TaxFormInformationFragmentV2 onto an instance that already
 * exists, as a Dagger MembersInjector. The constructor or create keeps one Provider per
 * dependency. injectMembers asks each provider for a value and passes it to the matching static
 * inject method, which writes the fragment field directly. Because the fragment is assigned to and
 * not constructed here, injectMembers must run before any code reads those fields.
 */
package com.garvotia.driver.settings.taxFormInformationV2;

import com.garvotia.driver.analytics.TaxInformationAnalyticsHelper;
import com.garvotia.driver.helpers.EmailHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxFormInformationFragmentV2_MembersInjector implements MembersInjector<TaxFormInformationFragmentV2> {
    private final Provider<EmailHelper> emailHelperProvider;
    private final Provider<TaxFormInformationModelV2> taxFormInformationModelProvider;
    private final Provider<TaxInformationAnalyticsHelper> taxInformationAnalyticsHelperProvider;

    public TaxFormInformationFragmentV2_MembersInjector(Provider<EmailHelper> emailHelperProvider, Provider<TaxFormInformationModelV2> taxFormInformationModelProvider, Provider<TaxInformationAnalyticsHelper> taxInformationAnalyticsHelperProvider) {
        this.emailHelperProvider = emailHelperProvider;
        this.taxFormInformationModelProvider = taxFormInformationModelProvider;
        this.taxInformationAnalyticsHelperProvider = taxInformationAnalyticsHelperProvider;
    }

    public static MembersInjector<TaxFormInformationFragmentV2> create(Provider<EmailHelper> emailHelperProvider, Provider<TaxFormInformationModelV2> taxFormInformationModelProvider, Provider<TaxInformationAnalyticsHelper> taxInformationAnalyticsHelperProvider) {
        return new TaxFormInformationFragmentV2_MembersInjector(emailHelperProvider, taxFormInformationModelProvider, taxInformationAnalyticsHelperProvider);
    }

    /**
     * Calls get on each provider on every invocation, in the order email helper, model, analytics
     * helper. Whether that yields a fresh or a shared object is up to the provider.
     */
    public void injectMembers(TaxFormInformationFragmentV2 instance) {
        injectEmailHelper(instance, (EmailHelper) this.emailHelperProvider.get());
        injectTaxFormInformationModel(instance, (TaxFormInformationModelV2) this.taxFormInformationModelProvider.get());
        injectTaxInformationAnalyticsHelper(instance, (TaxInformationAnalyticsHelper) this.taxInformationAnalyticsHelperProvider.get());
    }

    /**
     * The static inject methods assign without checks, so the fragment fields must be visible from
     * this package, and a null argument is stored as null.
     */
    public static void injectEmailHelper(TaxFormInformationFragmentV2 instance, EmailHelper emailHelper) {
        instance.emailHelper = emailHelper;
    }

    public static void injectTaxFormInformationModel(TaxFormInformationFragmentV2 instance, TaxFormInformationModelV2 taxFormInformationModel) {
        instance.taxFormInformationModel = taxFormInformationModel;
    }

    public static void injectTaxInformationAnalyticsHelper(TaxFormInformationFragmentV2 instance, TaxInformationAnalyticsHelper taxInformationAnalyticsHelper) {
        instance.taxInformationAnalyticsHelper = taxInformationAnalyticsHelper;
    }
}
