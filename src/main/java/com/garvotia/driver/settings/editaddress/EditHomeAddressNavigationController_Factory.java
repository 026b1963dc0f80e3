/*
 * Produces EditHomeAddressNavigationController objects, which need no dependencies. create()
 * returns the one factory held in InstanceHolder, which is built on first access to that nested
 * class. get() still constructs a new controller on every call.
 */
package com.garvotia.driver.settings.editaddress;

import dagger.internal.Factory;

public final class EditHomeAddressNavigationController_Factory implements Factory<EditHomeAddressNavigationController> {
  @Override
  public EditHomeAddressNavigationController get() {
    return newInstance();
  }

  public static EditHomeAddressNavigationController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditHomeAddressNavigationController newInstance() {
    return new EditHomeAddressNavigationController();
  }

  public static final class InstanceHolder {
    public static final EditHomeAddressNavigationController_Factory INSTANCE = new EditHomeAddressNavigationController_Factory();
  }
}
