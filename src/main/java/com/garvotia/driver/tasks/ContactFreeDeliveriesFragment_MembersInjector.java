/*
 * Fills the injected fields of a ContactFreeDeliveriesFragment from six providers. injectMembers
 * first sets the Android injector through DaggerFragment_MembersInjector, then assigns the five
 * remaining fields in a fixed order, taking a value from each provider at call time. Each static
 * inject method assigns a single field, so other code can set one dependency without using the
 * providers. They write the fragment's fields directly, so those fields must be visible from this
 * package.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.analytics.ContactFreeDeliveriesAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper;
import com.garvotia.driver.model.DriverProperties;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ContactFreeDeliveriesFragment_MembersInjector implements MembersInjector<ContactFreeDeliveriesFragment> {
  /**
   * Feeds DaggerFragment_MembersInjector.injectAndroidInjector rather than one of the static
   * inject methods below.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider;

  private final Provider<ContactFreeDeliveriesAnalyticsHelper> contactFreeDeliveriesAnalyticsHelperProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider;

  public ContactFreeDeliveriesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider,
      Provider<ContactFreeDeliveriesAnalyticsHelper> contactFreeDeliveriesAnalyticsHelperProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.maskedPhoneNumberManagerProvider = maskedPhoneNumberManagerProvider;
    this.contactFreeDeliveriesAnalyticsHelperProvider = contactFreeDeliveriesAnalyticsHelperProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.maskedPhoneNumberDialogHelperProvider = maskedPhoneNumberDialogHelperProvider;
  }

  /**
   * Returns the injector typed as MembersInjector; like the constructor, it only stores the
   * providers and invokes none of them.
   */
  public static MembersInjector<ContactFreeDeliveriesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider,
      Provider<ContactFreeDeliveriesAnalyticsHelper> contactFreeDeliveriesAnalyticsHelperProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider) {
    return new ContactFreeDeliveriesFragment_MembersInjector(androidInjectorProvider, maskedPhoneNumberManagerProvider, contactFreeDeliveriesAnalyticsHelperProvider, driverPropertiesProvider, callCareHelperProvider, maskedPhoneNumberDialogHelperProvider);
  }

  @Override
  public void injectMembers(ContactFreeDeliveriesFragment instance) {
    // The base-class injector field is set before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider is read once per injectMembers call, so injecting the same fragment twice
    // replaces every field with whatever the providers return at that time.
    injectMaskedPhoneNumberManager(instance, maskedPhoneNumberManagerProvider.get());
    injectContactFreeDeliveriesAnalyticsHelper(instance, contactFreeDeliveriesAnalyticsHelperProvider.get());
    injectDriverProperties(instance, driverPropertiesProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectMaskedPhoneNumberDialogHelper(instance, maskedPhoneNumberDialogHelperProvider.get());
  }

  public static void injectMaskedPhoneNumberManager(ContactFreeDeliveriesFragment instance,
      MaskedPhoneNumberManager maskedPhoneNumberManager) {
    // A plain assignment with no null check, so a null argument leaves the field null.
    instance.maskedPhoneNumberManager = maskedPhoneNumberManager;
  }

  public static void injectContactFreeDeliveriesAnalyticsHelper(ContactFreeDeliveriesFragment instance,
      ContactFreeDeliveriesAnalyticsHelper contactFreeDeliveriesAnalyticsHelper) {
    instance.contactFreeDeliveriesAnalyticsHelper = contactFreeDeliveriesAnalyticsHelper;
  }

  public static void injectDriverProperties(ContactFreeDeliveriesFragment instance, DriverProperties driverProperties) {
    instance.driverProperties = driverProperties;
  }

  public static void injectCallCareHelper(ContactFreeDeliveriesFragment instance, CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectMaskedPhoneNumberDialogHelper(ContactFreeDeliveriesFragment instance,
      MaskedPhoneNumberDialogHelper maskedPhoneNumberDialogHelper) {
    instance.maskedPhoneNumberDialogHelper = maskedPhoneNumberDialogHelper;
  }
}
