/*
 * Fills the four dependency fields of a UCOCheckoutMethodFragment for Dagger. The providers are
 * kept from construction. injectMembers draws one value from each and writes it into the fragment
 * through a matching static setter, which other code can also call alone to set one field. The
 * writes are direct field assignments, so the fragment's fields must remain reachable from this
 * package.
 */
package com.garvotia.driver.tasks.universalCheckout.checkoutMethod;

import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UCOCheckoutMethodFragment_MembersInjector implements MembersInjector<UCOCheckoutMethodFragment> {
  private final Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<UCOCheckoutMethodModel> ucoCheckoutMethodModelProvider;

  private final Provider<UniversalCheckoutManager> universalCheckoutManagerProvider;

  /**
   * Only stores the providers, so no dependency is created until injectMembers runs.
   */
  public UCOCheckoutMethodFragment_MembersInjector(
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<UCOCheckoutMethodModel> ucoCheckoutMethodModelProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    this.ucoAnalyticsHelperProvider = ucoAnalyticsHelperProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.ucoCheckoutMethodModelProvider = ucoCheckoutMethodModelProvider;
    this.universalCheckoutManagerProvider = universalCheckoutManagerProvider;
  }

  public static MembersInjector<UCOCheckoutMethodFragment> create(
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<UCOCheckoutMethodModel> ucoCheckoutMethodModelProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    // A static shortcut to the constructor, returned as the MembersInjector interface.
    return new UCOCheckoutMethodFragment_MembersInjector(ucoAnalyticsHelperProvider, callCareHelperProvider, ucoCheckoutMethodModelProvider, universalCheckoutManagerProvider);
  }

  @Override
  public void injectMembers(UCOCheckoutMethodFragment instance) {
    // The order is fixed: analytics helper, call-care helper, model, then manager. A provider that
    // throws stops the sequence, leaving the earlier fields set and the later ones as they were. A
    // null fragment throws NullPointerException at the first write.
    injectUcoAnalyticsHelper(instance, ucoAnalyticsHelperProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectUcoCheckoutMethodModel(instance, ucoCheckoutMethodModelProvider.get());
    injectUniversalCheckoutManager(instance, universalCheckoutManagerProvider.get());
  }

  public static void injectUcoAnalyticsHelper(UCOCheckoutMethodFragment instance,
      UCOAnalyticsHelper ucoAnalyticsHelper) {
    instance.ucoAnalyticsHelper = ucoAnalyticsHelper;
  }

  public static void injectCallCareHelper(UCOCheckoutMethodFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectUcoCheckoutMethodModel(UCOCheckoutMethodFragment instance,
      UCOCheckoutMethodModel ucoCheckoutMethodModel) {
    // Whatever the provider returns is stored as it is, null included.
    instance.ucoCheckoutMethodModel = ucoCheckoutMethodModel;
  }

  public static void injectUniversalCheckoutManager(UCOCheckoutMethodFragment instance,
      UniversalCheckoutManager universalCheckoutManager) {
    instance.universalCheckoutManager = universalCheckoutManager;
  }
}
