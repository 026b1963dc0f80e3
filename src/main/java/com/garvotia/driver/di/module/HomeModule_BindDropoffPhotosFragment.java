package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.dropoff_photos.view.DropoffPhotosFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindDropoffPhotosFragment {
  private HomeModule_BindDropoffPhotosFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DropoffPhotosFragmentSubcomponent.Factory builder);

  public interface DropoffPhotosFragmentSubcomponent extends AndroidInjector<DropoffPhotosFragment> {
    @Override
    void inject(DropoffPhotosFragment instance);

    interface Factory extends AndroidInjector.Factory<DropoffPhotosFragment> {
      @Override
      AndroidInjector<DropoffPhotosFragment> create(DropoffPhotosFragment instance);
    }
  }
}
