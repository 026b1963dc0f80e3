/*
 * Fills two fields of an existing UCOAlbertsonsEducationScan1ItemFragment, the screen model and
 * the analytics helper, from providers captured at creation. injectMembers fetches the model first
 * and the helper second, handing each to its own static setter. The setters can also be called
 * individually, for example to place a prepared model on a fragment.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.scan1Item;

import com.garvotia.driver.analytics.UCOAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UCOAlbertsonsEducationScan1ItemFragment_MembersInjector implements MembersInjector<UCOAlbertsonsEducationScan1ItemFragment> {
  private final Provider<UCOAlbertsonsEducationScan1ItemModel> ucoAlbertsonsEducationScan1ItemModelProvider;

  private final Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider;

  public UCOAlbertsonsEducationScan1ItemFragment_MembersInjector(
      Provider<UCOAlbertsonsEducationScan1ItemModel> ucoAlbertsonsEducationScan1ItemModelProvider,
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider) {
    this.ucoAlbertsonsEducationScan1ItemModelProvider = ucoAlbertsonsEducationScan1ItemModelProvider;
    this.ucoAnalyticsHelperProvider = ucoAnalyticsHelperProvider;
  }

  public static MembersInjector<UCOAlbertsonsEducationScan1ItemFragment> create(
      Provider<UCOAlbertsonsEducationScan1ItemModel> ucoAlbertsonsEducationScan1ItemModelProvider,
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider) {
    return new UCOAlbertsonsEducationScan1ItemFragment_MembersInjector(ucoAlbertsonsEducationScan1ItemModelProvider, ucoAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(UCOAlbertsonsEducationScan1ItemFragment instance) {
    // The fragment must already exist, because this fills fields rather than creating objects.
    // Anything the fragment reads from these fields before injection sees them still null.
    injectUcoAlbertsonsEducationScan1ItemModel(instance, ucoAlbertsonsEducationScan1ItemModelProvider.get());
    injectUcoAnalyticsHelper(instance, ucoAnalyticsHelperProvider.get());
  }

  public static void injectUcoAlbertsonsEducationScan1ItemModel(
      UCOAlbertsonsEducationScan1ItemFragment instance,
      UCOAlbertsonsEducationScan1ItemModel ucoAlbertsonsEducationScan1ItemModel) {
    // Plain field write, so the target field must not be private. Calling it again replaces the
    // earlier value.
    instance.ucoAlbertsonsEducationScan1ItemModel = ucoAlbertsonsEducationScan1ItemModel;
  }

  public static void injectUcoAnalyticsHelper(UCOAlbertsonsEducationScan1ItemFragment instance,
      UCOAnalyticsHelper ucoAnalyticsHelper) {
    instance.ucoAnalyticsHelper = ucoAnalyticsHelper;
  }
}
