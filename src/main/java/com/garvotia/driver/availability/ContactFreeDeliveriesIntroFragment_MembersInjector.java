/*
 * Fills the dependency fields of a ContactFreeDeliveriesIntroFragment after the fragment already
 * exists. The six providers are stored at construction. Each injectMembers call pulls one value
 * from every provider, in a fixed order, and hands each value to a static setter that writes the
 * matching field. The static setters can also be called alone, for example in a test, to set one
 * field without the others.
 */
package com.garvotia.driver.availability;

import com.garvotia.driver.analytics.ContactFreeDeliveriesAnalyticsHelper;
import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.feature.OttDriverCardNagFeatureToggle;
import com.garvotia.services.domain.DriverCardService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ContactFreeDeliveriesIntroFragment_MembersInjector implements MembersInjector<ContactFreeDeliveriesIntroFragment> {
  /**
   * Supplies the dispatching injector that the fragment's base class needs; it goes to
   * DaggerFragment_MembersInjector rather than to a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<ContactFreeDeliveriesAnalyticsHelper> contactFreeDeliveriesAnalyticsHelperProvider;

  private final Provider<OttDriverCardNagFeatureToggle> ottDriverCardNagFeatureToggleProvider;

  private final Provider<DriverCardService> driverCardServiceProvider;

  private final Provider<OttAnalyticsHelper> ottAnalyticsHelperProvider;

  /**
   * Only stores the providers. No provider is asked for a value until injectMembers runs, so
   * construction never triggers a dependency lookup.
   */
  public ContactFreeDeliveriesIntroFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<ContactFreeDeliveriesAnalyticsHelper> contactFreeDeliveriesAnalyticsHelperProvider,
      Provider<OttDriverCardNagFeatureToggle> ottDriverCardNagFeatureToggleProvider,
      Provider<DriverCardService> driverCardServiceProvider,
      Provider<OttAnalyticsHelper> ottAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.contactFreeDeliveriesAnalyticsHelperProvider = contactFreeDeliveriesAnalyticsHelperProvider;
    this.ottDriverCardNagFeatureToggleProvider = ottDriverCardNagFeatureToggleProvider;
    this.driverCardServiceProvider = driverCardServiceProvider;
    this.ottAnalyticsHelperProvider = ottAnalyticsHelperProvider;
  }

  /**
   * Does the same as the constructor, but the result is typed as the MembersInjector interface, so
   * callers need not refer to this class.
   */
  public static MembersInjector<ContactFreeDeliveriesIntroFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<ContactFreeDeliveriesAnalyticsHelper> contactFreeDeliveriesAnalyticsHelperProvider,
      Provider<OttDriverCardNagFeatureToggle> ottDriverCardNagFeatureToggleProvider,
      Provider<DriverCardService> driverCardServiceProvider,
      Provider<OttAnalyticsHelper> ottAnalyticsHelperProvider) {
    return new ContactFreeDeliveriesIntroFragment_MembersInjector(androidInjectorProvider, appDataStoreProvider, contactFreeDeliveriesAnalyticsHelperProvider, ottDriverCardNagFeatureToggleProvider, driverCardServiceProvider, ottAnalyticsHelperProvider);
  }

  /**
   * Calls get() once per provider on each call. Injecting the same fragment twice therefore
   * overwrites the earlier fields, with fresh values if the providers create new ones. If any
   * get() throws, the fields after it in this order keep their previous values.
   */
  @Override
  public void injectMembers(ContactFreeDeliveriesIntroFragment instance) {
    // DaggerFragment's own injector sets its field, before the others.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
    injectContactFreeDeliveriesAnalyticsHelper(instance, contactFreeDeliveriesAnalyticsHelperProvider.get());
    injectOttDriverCardNagFeatureToggle(instance, ottDriverCardNagFeatureToggleProvider.get());
    injectDriverCardService(instance, driverCardServiceProvider.get());
    injectOttAnalyticsHelper(instance, ottAnalyticsHelperProvider.get());
  }

  /**
   * Each of these setters is a plain field write, so the fragment's fields must stay non-private
   * and in this package. A null instance throws NullPointerException, while a null value is stored
   * as is.
   */
  public static void injectAppDataStore(ContactFreeDeliveriesIntroFragment instance,
      AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }

  public static void injectContactFreeDeliveriesAnalyticsHelper(
      ContactFreeDeliveriesIntroFragment instance,
      ContactFreeDeliveriesAnalyticsHelper contactFreeDeliveriesAnalyticsHelper) {
    instance.contactFreeDeliveriesAnalyticsHelper = contactFreeDeliveriesAnalyticsHelper;
  }

  public static void injectOttDriverCardNagFeatureToggle(
      ContactFreeDeliveriesIntroFragment instance,
      OttDriverCardNagFeatureToggle ottDriverCardNagFeatureToggle) {
    instance.ottDriverCardNagFeatureToggle = ottDriverCardNagFeatureToggle;
  }

  public static void injectDriverCardService(ContactFreeDeliveriesIntroFragment instance,
      DriverCardService driverCardService) {
    instance.driverCardService = driverCardService;
  }

  public static void injectOttAnalyticsHelper(ContactFreeDeliveriesIntroFragment instance,
      OttAnalyticsHelper ottAnalyticsHelper) {
    instance.ottAnalyticsHelper = ottAnalyticsHelper;
  }
}
