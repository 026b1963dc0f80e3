/*
 * Dagger members injector for CashoutWidget that sets cashoutWidgetModel and then
 * widgetAnalyticsHelper, taking each from its provider on every injectMembers call. The static
 * inject methods write the fields directly, so those fields must not be private in CashoutWidget,
 * and each method can be used alone to set a single field.
 */
package com.garvotia.driver.widgets.view;

import com.garvotia.driver.analytics.WidgetAnalyticsHelper;
import com.garvotia.driver.widgets.model.CashoutWidgetModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CashoutWidget_MembersInjector implements MembersInjector<CashoutWidget> {
  private final Provider<CashoutWidgetModel> cashoutWidgetModelProvider;

  private final Provider<WidgetAnalyticsHelper> widgetAnalyticsHelperProvider;

  public CashoutWidget_MembersInjector(Provider<CashoutWidgetModel> cashoutWidgetModelProvider,
      Provider<WidgetAnalyticsHelper> widgetAnalyticsHelperProvider) {
    this.cashoutWidgetModelProvider = cashoutWidgetModelProvider;
    this.widgetAnalyticsHelperProvider = widgetAnalyticsHelperProvider;
  }

  public static MembersInjector<CashoutWidget> create(
      Provider<CashoutWidgetModel> cashoutWidgetModelProvider,
      Provider<WidgetAnalyticsHelper> widgetAnalyticsHelperProvider) {
    return new CashoutWidget_MembersInjector(cashoutWidgetModelProvider, widgetAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(CashoutWidget instance) {
    // The model is set first and the helper second, so if the model provider throws,
    // widgetAnalyticsHelper is left unset.
    injectCashoutWidgetModel(instance, cashoutWidgetModelProvider.get());
    injectWidgetAnalyticsHelper(instance, widgetAnalyticsHelperProvider.get());
  }

  public static void injectCashoutWidgetModel(CashoutWidget instance,
      CashoutWidgetModel cashoutWidgetModel) {
    instance.cashoutWidgetModel = cashoutWidgetModel;
  }

  public static void injectWidgetAnalyticsHelper(CashoutWidget instance,
      WidgetAnalyticsHelper widgetAnalyticsHelper) {
    instance.widgetAnalyticsHelper = widgetAnalyticsHelper;
  }
}
