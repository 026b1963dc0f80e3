/*
 * Declares a subcomponent that can inject a TaskListFragment, and an abstract binding that exposes
 * its factory as an AndroidInjector.Factory.
 */
package com.garvotia.driver.tasks;

import dagger.android.AndroidInjector;

public abstract class TaskListFragment_Module_ContributeInjector {
  private TaskListFragment_Module_ContributeInjector() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskListFragmentSubcomponent.Factory factory);

  public interface TaskListFragmentSubcomponent extends AndroidInjector<TaskListFragment> {
    public interface Factory extends AndroidInjector.Factory<TaskListFragment> {
    }
  }
}
