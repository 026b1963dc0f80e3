/*
 * Supplies PlaceOrderNavigationController objects, which need no dependencies, so one stateless
 * factory can serve every caller.
 */
package com.garvotia.driver.tasks;

import dagger.internal.Factory;

@SuppressWarnings("unused")
public final class PlaceOrderNavigationController_Factory implements Factory<PlaceOrderNavigationController> {
  @Override
  public PlaceOrderNavigationController get() {
    return newInstance();
  }

  public static PlaceOrderNavigationController_Factory create() {
    // The holder class is loaded only when create first runs, so the single factory is built
    // lazily; get still returns a new controller on each call.
    return InstanceHolder.INSTANCE;
  }

  public static PlaceOrderNavigationController newInstance() {
    return new PlaceOrderNavigationController();
  }

  public static final class InstanceHolder {
    static final PlaceOrderNavigationController_Factory INSTANCE = new PlaceOrderNavigationController_Factory();

    private InstanceHolder() {}
  }
}
