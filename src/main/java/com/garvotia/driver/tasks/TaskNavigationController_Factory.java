/*
 * Supplies TaskNavigationController instances for injection. The factory itself is a lazily
 * created singleton, but every get builds a new controller.
 */
package com.garvotia.driver.tasks;

import javax.inject.Provider;

public final class TaskNavigationController_Factory implements Provider<TaskNavigationController> {
  @Override
  public TaskNavigationController get() {
    return newInstance();
  }

  public static TaskNavigationController_Factory create() {
    // The holder class loads only on first access, so the single factory is created lazily.
    return InstanceHolder.INSTANCE;
  }

  public static TaskNavigationController newInstance() {
    return new TaskNavigationController();
  }

  public static final class InstanceHolder {
    private static final TaskNavigationController_Factory INSTANCE = new TaskNavigationController_Factory();

    private InstanceHolder() {}
  }
}
