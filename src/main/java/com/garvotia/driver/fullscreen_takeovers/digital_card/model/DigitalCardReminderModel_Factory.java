/*
 * Builds a DigitalCardReminderModel from an analytics helper. The factory keeps one provider for
 * that helper. get asks the provider for a helper and hands it to newInstance, which runs the
 * model's one-argument constructor. newInstance can also be called on its own with a helper
 * already in hand.
 */
package com.garvotia.driver.fullscreen_takeovers.digital_card.model;

import com.garvotia.driver.analytics.DigitalCardAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DigitalCardReminderModel_Factory
  implements Factory<DigitalCardReminderModel>
{
  private final Provider<DigitalCardAnalyticsHelper> digitalCardAnalyticsHelperProvider;

  public DigitalCardReminderModel_Factory(Provider<DigitalCardAnalyticsHelper> digitalCardAnalyticsHelperProvider)
  {
    this.digitalCardAnalyticsHelperProvider = digitalCardAnalyticsHelperProvider;
  }

  public DigitalCardReminderModel get()
  {
    // Each call asks the provider again, so each result is a new model.
    return newInstance((DigitalCardAnalyticsHelper)this.digitalCardAnalyticsHelperProvider.get());
  }

  public static DigitalCardReminderModel_Factory create(Provider<DigitalCardAnalyticsHelper> digitalCardAnalyticsHelperProvider)
  {
    return new DigitalCardReminderModel_Factory(digitalCardAnalyticsHelperProvider);
  }

  public static DigitalCardReminderModel newInstance(DigitalCardAnalyticsHelper helper)
  {
    return new DigitalCardReminderModel(helper);
  }
}
