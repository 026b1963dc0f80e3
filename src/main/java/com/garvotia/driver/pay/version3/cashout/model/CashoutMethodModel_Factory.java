/*
 * Dagger factory for CashoutMethodModel, which takes no dependencies. get and newInstance both
 * build a new model on each call, while create always returns one shared factory.
 */
package com.garvotia.driver.pay.version3.cashout.model;

import dagger.internal.Factory;

public final class CashoutMethodModel_Factory implements Factory {
  @Override
  public CashoutMethodModel get() {
    return newInstance(
            );
  }

  public static CashoutMethodModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashoutMethodModel newInstance(
    ) {
    return new CashoutMethodModel(
            );
  }

  /**
   * The JVM initializes INSTANCE only when create first loads this holder class, which makes the
   * singleton lazy and thread-safe.
   */
  public static final class InstanceHolder {
    static final CashoutMethodModel_Factory INSTANCE = new CashoutMethodModel_Factory();

    private InstanceHolder() {
    }
  }
}
