/*
 * Fills the seven dependency fields of an SNPShoppingListFragment from Dagger providers. The
 * constructor or create stores one Provider per field. injectMembers reads each provider once, in
 * declaration order, and hands each value to a static setter that assigns the matching fragment
 * field directly. Because of that direct assignment, the fragment's fields must be reachable from
 * this package. The setters can also be used alone to set one field.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.tasks.TaskNavigationControllerV2;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SNPShoppingListFragment_MembersInjector implements MembersInjector<SNPShoppingListFragment> {
  /**
   * Holds providers rather than values, so every injectMembers call asks each provider again;
   * whether the results are fresh or shared objects depends on how each provider is bound.
   */
  private final Provider<SNPShoppingListModel> shoppingListModelProvider;

  private final Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  /**
   * Only stores the seven providers, with no null checks; a null provider surfaces as a
   * NullPointerException when injectMembers calls get on it.
   */
  public SNPShoppingListFragment_MembersInjector(
      Provider<SNPShoppingListModel> shoppingListModelProvider,
      Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.shoppingListModelProvider = shoppingListModelProvider;
    this.taskNavigationControllerV2Provider = taskNavigationControllerV2Provider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  /**
   * Same as the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<SNPShoppingListFragment> create(
      Provider<SNPShoppingListModel> shoppingListModelProvider,
      Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new SNPShoppingListFragment_MembersInjector(
        shoppingListModelProvider,
        taskNavigationControllerV2Provider,
        snpAnalyticsHelperProvider,
        deliveryTelemetryHelperProvider,
        callCareHelperProvider,
        theresAProblemAnalyticsHelperProvider,
        snackbarControllerProvider);
  }

  /**
   * Fields are set one by one in a fixed order. If a provider's get throws, the earlier fields are
   * already written and the later ones stay unset. For example, a failure in
   * callCareHelperProvider, the fifth, leaves the model, navigation controller, analytics helper
   * and telemetry helper set, but not the last three.
   */
  @Override
  public void injectMembers(SNPShoppingListFragment instance) {
    injectShoppingListModel(instance, shoppingListModelProvider.get());
    injectTaskNavigationControllerV2(instance, taskNavigationControllerV2Provider.get());
    injectSnpAnalyticsHelper(instance, snpAnalyticsHelperProvider.get());
    injectDeliveryTelemetryHelper(instance, deliveryTelemetryHelperProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelperProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  /**
   * Assigns directly with no null check, so a null argument simply overwrites the current field
   * value.
   */
  public static void injectShoppingListModel(SNPShoppingListFragment instance,
      SNPShoppingListModel shoppingListModel) {
    instance.shoppingListModel = shoppingListModel;
  }

  public static void injectTaskNavigationControllerV2(SNPShoppingListFragment instance,
      TaskNavigationControllerV2 taskNavigationControllerV2) {
    // The field and its provider are both typed as TaskNavigationControllerV2, so only a binding
    // of that exact type can satisfy this injection.
    instance.taskNavigationControllerV2 = taskNavigationControllerV2;
  }

  public static void injectSnpAnalyticsHelper(SNPShoppingListFragment instance,
      SNPAnalyticsHelper snpAnalyticsHelper) {
    instance.snpAnalyticsHelper = snpAnalyticsHelper;
  }

  public static void injectDeliveryTelemetryHelper(SNPShoppingListFragment instance,
      DeliveryTelemetryHelper deliveryTelemetryHelper) {
    instance.deliveryTelemetryHelper = deliveryTelemetryHelper;
  }

  public static void injectCallCareHelper(SNPShoppingListFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  /**
   * TheresAProblemAnalyticsHelper and SNPAnalyticsHelper are separate types, each with its own
   * provider and field, so setting one never sets the other.
   */
  public static void injectTheresAProblemAnalyticsHelper(SNPShoppingListFragment instance,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    instance.theresAProblemAnalyticsHelper = theresAProblemAnalyticsHelper;
  }

  public static void injectSnackbarController(SNPShoppingListFragment instance,
      SnackbarController snackbarController) {
    // Written last in injectMembers, so this field is set only if every earlier provider call
    // succeeded.
    instance.snackbarController = snackbarController;
  }
}
