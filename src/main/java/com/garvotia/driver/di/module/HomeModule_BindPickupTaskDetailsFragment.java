package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.pickupTaskDetails.view.PickupTaskDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindPickupTaskDetailsFragment {
  private HomeModule_BindPickupTaskDetailsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickupTaskDetailsFragmentSubcomponent.Factory builder);

  public interface PickupTaskDetailsFragmentSubcomponent extends AndroidInjector<PickupTaskDetailsFragment> {
    @Override
    void inject(PickupTaskDetailsFragment instance);

    interface Factory extends AndroidInjector.Factory<PickupTaskDetailsFragment> {
      @Override
      AndroidInjector<PickupTaskDetailsFragment> create(PickupTaskDetailsFragment instance);
    }
  }
}
