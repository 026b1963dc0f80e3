package com.garvotia.driver.di.module;

import com.garvotia.driver.home.taskList.HomeTaskListFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindHomeTaskListFragment {
  private HomeModule_BindHomeTaskListFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeTaskListFragmentSubcomponent.Factory builder);

  public interface HomeTaskListFragmentSubcomponent extends AndroidInjector<HomeTaskListFragment> {
    @Override
    void inject(HomeTaskListFragment instance);

    interface Factory extends AndroidInjector.Factory<HomeTaskListFragment> {
      @Override
      AndroidInjector<HomeTaskListFragment> create(HomeTaskListFragment instance);
    }
  }
}
