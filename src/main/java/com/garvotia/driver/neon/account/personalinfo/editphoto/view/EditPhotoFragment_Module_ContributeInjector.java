/*
 * Declares, for dagger.android, a subcomponent whose factory builds an AndroidInjector for
 * EditPhotoFragment, plus an abstract method that exposes that factory as a general
 * AndroidInjector.Factory.
 */
package com.garvotia.driver.neon.account.personalinfo.editphoto.view;

import dagger.android.AndroidInjector;

public abstract class EditPhotoFragment_Module_ContributeInjector {
  private EditPhotoFragment_Module_ContributeInjector() {}

  public abstract AndroidInjector.Factory<? extends Object> bindAndroidInjectorFactory(EditPhotoFragmentSubcomponent.Factory builder);

  public interface EditPhotoFragmentSubcomponent extends AndroidInjector<EditPhotoFragment> {
    interface Factory extends AndroidInjector.Factory<EditPhotoFragment> {}
  }
}
