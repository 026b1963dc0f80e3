package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.personalinfo.editphoto.view.EditPhotoFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindEditPhotoFragment {
  private AccountModule_BindEditPhotoFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditPhotoFragmentSubcomponent.Factory builder);

  public interface EditPhotoFragmentSubcomponent extends AndroidInjector<EditPhotoFragment> {
    @Override
    void inject(EditPhotoFragment instance);

    interface Factory extends AndroidInjector.Factory<EditPhotoFragment> {
      @Override
      AndroidInjector<EditPhotoFragment> create(EditPhotoFragment instance);
    }
  }
}
