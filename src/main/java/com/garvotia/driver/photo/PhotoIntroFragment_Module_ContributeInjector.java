/*
 * Declares the subcomponent, and its factory, that injects members into PhotoIntroFragment
 * instances.
 */
package com.garvotia.driver.photo;

import dagger.android.AndroidInjector;

public abstract class PhotoIntroFragment_Module_ContributeInjector {
  public interface PhotoIntroFragmentSubcomponent extends AndroidInjector<PhotoIntroFragment> {
    interface Factory extends AndroidInjector.Factory<PhotoIntroFragment> {}
  }
}
