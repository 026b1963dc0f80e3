/*
 * Supplies CashoutWidgetWorker objects through Dagger's Factory interface. The constructor or
 * create stores providers for the context, the worker parameters and the widget dependency. Each
 * get call reads all three and hands them to newInstance. newInstance just calls the worker
 * constructor, so callers that already hold the arguments can use it directly.
 */
package com.garvotia.services.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashoutWidgetWorker_Factory implements Factory<CashoutWidgetWorker> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> paramsProvider;

  private final Provider<CashoutWidgetWorker.ICashoutWidget> widgetProvider;

  public CashoutWidgetWorker_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> paramsProvider,
      Provider<CashoutWidgetWorker.ICashoutWidget> widgetProvider) {
    this.contextProvider = contextProvider;
    this.paramsProvider = paramsProvider;
    this.widgetProvider = widgetProvider;
  }

  @Override
  public CashoutWidgetWorker get() {
    // The providers are read in constructor-argument order on every call, and newInstance uses
    // new, so each call returns a separate worker.
    return newInstance(contextProvider.get(), paramsProvider.get(), widgetProvider.get());
  }

  public static CashoutWidgetWorker_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> paramsProvider,
      Provider<CashoutWidgetWorker.ICashoutWidget> widgetProvider) {
    return new CashoutWidgetWorker_Factory(contextProvider, paramsProvider, widgetProvider);
  }

  public static CashoutWidgetWorker newInstance(Context context, WorkerParameters params,
      CashoutWidgetWorker.ICashoutWidget widget) {
    return new CashoutWidgetWorker(context, params, widget);
  }
}
