/*
 * Injects three fields into an ActivateCardFragment: the card model, a snackbar controller and an
 * analytics tracker. The providers are stored at construction. injectMembers fetches one value
 * from each and writes it through the matching static inject method, in the order model,
 * controller, tracker. Each static method is a single field assignment that can be used without an
 * injector instance.
 */
package com.garvotia.driver.neon.account.driverCard.activateCard.view;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.neon.account.driverCard.activateCard.model.ActivateCardModel;
import com.garvotia.driver.neon.common.SnackbarController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ActivateCardFragment_MembersInjector implements MembersInjector<ActivateCardFragment> {
  private final Provider<ActivateCardModel> driverCardModelProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  public ActivateCardFragment_MembersInjector(
      Provider<ActivateCardModel> driverCardModelProvider,
      Provider<SnackbarController> snackbarControllerProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    this.driverCardModelProvider = driverCardModelProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<ActivateCardFragment> create(
      Provider<ActivateCardModel> driverCardModelProvider,
      Provider<SnackbarController> snackbarControllerProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    return new ActivateCardFragment_MembersInjector(driverCardModelProvider, snackbarControllerProvider, trackerProvider);
  }

  public static void injectDriverCardModel(ActivateCardFragment instance,
      ActivateCardModel driverCardModel) {
    instance.driverCardModel = driverCardModel;
  }

  public static void injectSnackbarController(ActivateCardFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }

  /**
   * No null check is made; whatever the provider returns is stored.
   */
  public static void injectTracker(ActivateCardFragment instance, OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(ActivateCardFragment instance) {
    // Each provider is queried at injection time, so a fragment that is injected again receives
    // new get results in place of its previous references.
    injectDriverCardModel(instance, driverCardModelProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
