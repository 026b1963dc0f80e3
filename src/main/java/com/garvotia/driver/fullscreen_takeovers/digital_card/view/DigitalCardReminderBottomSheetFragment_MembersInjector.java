/*
 * Fills the two dependency fields of a DigitalCardReminderBottomSheetFragment once the fragment
 * object exists. create and the constructor only store one provider per field. injectMembers then
 * pulls one value from each provider and writes it through the static inject methods. Those
 * methods assign the fields directly, so both fields must stay reachable from this package and
 * must not be final.
 */
package com.garvotia.driver.fullscreen_takeovers.digital_card.view;

import com.garvotia.driver.analytics.DigitalCardAnalyticsHelper;
import com.garvotia.driver.fullscreen_takeovers.digital_card.model.DigitalCardReminderModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DigitalCardReminderBottomSheetFragment_MembersInjector
  implements MembersInjector<DigitalCardReminderBottomSheetFragment>
{
  private final Provider<DigitalCardAnalyticsHelper> digitalCardAnalyticsHelperProvider;
  private final Provider<DigitalCardReminderModel> viewModelProvider;

  /**
   * The parameters come view model first and helper second, the reverse of the field declarations.
   * create passes them in that same order, and because the two provider types differ, a swap would
   * not compile.
   */
  public DigitalCardReminderBottomSheetFragment_MembersInjector(Provider<DigitalCardReminderModel> viewModelProvider, Provider<DigitalCardAnalyticsHelper> digitalCardAnalyticsHelperProvider)
  {
    this.viewModelProvider = viewModelProvider;
    this.digitalCardAnalyticsHelperProvider = digitalCardAnalyticsHelperProvider;
  }

  public void injectMembers(DigitalCardReminderBottomSheetFragment fragment)
  {
    // The view model is written before the analytics helper. If the first get throws, neither
    // field changes. If the second throws, only the view model is set.
    injectViewModel(fragment, (DigitalCardReminderModel)this.viewModelProvider.get());
    injectDigitalCardAnalyticsHelper(fragment, (DigitalCardAnalyticsHelper)this.digitalCardAnalyticsHelperProvider.get());
  }

  public static MembersInjector<DigitalCardReminderBottomSheetFragment> create(Provider<DigitalCardReminderModel> viewModelProvider, Provider<DigitalCardAnalyticsHelper> digitalCardAnalyticsHelperProvider)
  {
    return new DigitalCardReminderBottomSheetFragment_MembersInjector(viewModelProvider, digitalCardAnalyticsHelperProvider);
  }

  public static void injectViewModel(DigitalCardReminderBottomSheetFragment fragment, DigitalCardReminderModel viewModel)
  {
    fragment.viewModel = viewModel;
  }

  public static void injectDigitalCardAnalyticsHelper(DigitalCardReminderBottomSheetFragment fragment, DigitalCardAnalyticsHelper digitalCardAnalyticsHelper)
  {
    fragment.digitalCardAnalyticsHelper = digitalCardAnalyticsHelper;
  }
}
