/*
 * Sets three fields on an existing GetANewCardFragment: driverCardModel holding a
 * GetANewCardModel, a SnackbarController, and tracker holding an OttAnalyticsHelper. injectMembers
 * fetches one value from each provider and writes it through the matching static method. The
 * fields are set in the order model, snackbar controller, tracker.
 */
package com.garvotia.driver.neon.account.driverCard.getANewCard.view;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.neon.account.driverCard.getANewCard.model.GetANewCardModel;
import com.garvotia.driver.neon.common.SnackbarController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GetANewCardFragment_MembersInjector implements MembersInjector<GetANewCardFragment> {
  private final Provider<GetANewCardModel> driverCardModelProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  public GetANewCardFragment_MembersInjector(
      Provider<GetANewCardModel> driverCardModelProvider,
      Provider<SnackbarController> snackbarControllerProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    this.driverCardModelProvider = driverCardModelProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<GetANewCardFragment> create(
      Provider<GetANewCardModel> driverCardModelProvider,
      Provider<SnackbarController> snackbarControllerProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    return new GetANewCardFragment_MembersInjector(
        driverCardModelProvider, snackbarControllerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(GetANewCardFragment instance) {
    // Each provider is asked only just before its field is set. A provider that throws therefore
    // leaves the earlier fields assigned and the later ones unset.
    injectDriverCardModel(instance, driverCardModelProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * The static setters write fragment fields directly, so those fields must be visible within this
   * package. They perform no null checks and can be called individually to set one field.
   */
  public static void injectDriverCardModel(
      GetANewCardFragment instance, GetANewCardModel driverCardModel) {
    instance.driverCardModel = driverCardModel;
  }

  public static void injectSnackbarController(
      GetANewCardFragment instance, SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }

  /**
   * The fragment's tracker is the same OttAnalyticsHelper type that GetANewCardModel receives as
   * its tracker. Whether both end up with one shared instance depends on how that provider is
   * bound.
   */
  public static void injectTracker(GetANewCardFragment instance, OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
