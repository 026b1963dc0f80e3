/*
 * Declares the injector for DropoffOrderDetailsFragment, its factory, and an abstract method
 * exposing the factory under the raw AndroidInjector.Factory type.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffOrderDetailsFragment;
import dagger.android.AndroidInjector;

public abstract class HomeModule_BindDropoffOrderDetailsFragment {
  /**
   * Private constructor: this abstract class is never instantiated and cannot be subclassed
   * outside.
   */
  private HomeModule_BindDropoffOrderDetailsFragment() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      DropoffOrderDetailsFragmentSubcomponent.Factory builder);

  public interface DropoffOrderDetailsFragmentSubcomponent extends AndroidInjector<DropoffOrderDetailsFragment> {
    @Override
    void inject(DropoffOrderDetailsFragment instance);

    interface Factory extends AndroidInjector.Factory<DropoffOrderDetailsFragment> {
      @Override
      AndroidInjector<DropoffOrderDetailsFragment> create(DropoffOrderDetailsFragment instance);
    }
  }
}
