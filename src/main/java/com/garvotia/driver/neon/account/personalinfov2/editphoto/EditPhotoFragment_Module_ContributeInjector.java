/*
 * Binds EditPhotoFragment to its own subcomponent: bindAndroidInjectorFactory exposes that
 * subcomponent's Factory as the AndroidInjector.Factory that Dagger Android uses to inject the
 * fragment.
 */
package com.garvotia.driver.neon.account.personalinfov2.editphoto;

import dagger.android.AndroidInjector;

public abstract class EditPhotoFragment_Module_ContributeInjector {
  private EditPhotoFragment_Module_ContributeInjector() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditPhotoFragmentSubcomponent.Factory builder);

  public interface EditPhotoFragmentSubcomponent extends AndroidInjector<EditPhotoFragment> {
    public interface Factory extends AndroidInjector.Factory<EditPhotoFragment> {}
  }
}
