package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffTaskDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindDropoffTaskDetailsFragment {
  private HomeModule_BindDropoffTaskDetailsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DropoffTaskDetailsFragmentSubcomponent.Factory builder);

  public interface DropoffTaskDetailsFragmentSubcomponent extends AndroidInjector<DropoffTaskDetailsFragment> {
    @Override
    void inject(DropoffTaskDetailsFragment instance);

    interface Factory extends AndroidInjector.Factory<DropoffTaskDetailsFragment> {
      @Override
      AndroidInjector<DropoffTaskDetailsFragment> create(DropoffTaskDetailsFragment instance);
    }
  }
}
