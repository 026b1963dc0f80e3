/*
 * Supplies a CashoutWidgetWorker.ICashoutWidget from the argument-free static
 * GHModule.provideCashoutWidget. With no fields to hold, create() hands out one shared factory.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.worker.CashoutWidgetWorker;

import dagger.internal.Factory;

public final class GHModule_ProvideCashoutWidgetFactory implements Factory<CashoutWidgetWorker.ICashoutWidget> {
  @Override
  public CashoutWidgetWorker.ICashoutWidget get() {
    return provideCashoutWidget();
  }

  public static GHModule_ProvideCashoutWidgetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashoutWidgetWorker.ICashoutWidget provideCashoutWidget() {
    CashoutWidgetWorker.ICashoutWidget widget = GHModule.provideCashoutWidget();
    Preconditions.checkNotNullFromProvides(widget);
    return widget;
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized, which happens on first use rather
     * than when the outer class loads.
     */
    static final GHModule_ProvideCashoutWidgetFactory INSTANCE = new GHModule_ProvideCashoutWidgetFactory();

    private InstanceHolder() {}
  }
}
