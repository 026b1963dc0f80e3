/*
 * Supplies OrderNotReadyDelayFormModel, whose only dependency is the problem-report analytics
 * helper. The stored provider is resolved on each get(), and the result is passed to
 * newInstance(), which constructs the model.
 */
package com.garvotia.driver.tasks.order_not_ready.delay_form.model;

import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderNotReadyDelayFormModel_Factory implements Factory<OrderNotReadyDelayFormModel> {
  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  public OrderNotReadyDelayFormModel_Factory(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
  }

  @Override
  public OrderNotReadyDelayFormModel get() {
    // No model is kept, so each call returns a fresh OrderNotReadyDelayFormModel, even when the
    // provider hands back a shared helper.
    return newInstance(theresAProblemAnalyticsHelperProvider.get());
  }

  public static OrderNotReadyDelayFormModel_Factory create(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    return new OrderNotReadyDelayFormModel_Factory(theresAProblemAnalyticsHelperProvider);
  }

  public static OrderNotReadyDelayFormModel newInstance(
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    return new OrderNotReadyDelayFormModel(theresAProblemAnalyticsHelper);
  }
}
