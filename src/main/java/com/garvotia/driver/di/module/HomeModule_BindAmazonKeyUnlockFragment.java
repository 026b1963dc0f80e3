/*
 * Declares the AmazonKeyUnlockFragment injector, its factory, and an abstract method that exposes
 * the factory under the raw AndroidInjector.Factory type.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.amazon_key.view.AmazonKeyUnlockFragment;
import dagger.android.AndroidInjector;

public abstract class HomeModule_BindAmazonKeyUnlockFragment {
  private HomeModule_BindAmazonKeyUnlockFragment() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      AmazonKeyUnlockFragmentSubcomponent.Factory builder);

  public interface AmazonKeyUnlockFragmentSubcomponent extends AndroidInjector<AmazonKeyUnlockFragment> {
    @Override
    void inject(AmazonKeyUnlockFragment instance);

    /**
     * Redeclares the inherited create with the same fragment-specific signature.
     */
    interface Factory extends AndroidInjector.Factory<AmazonKeyUnlockFragment> {
      @Override
      AndroidInjector<AmazonKeyUnlockFragment> create(AmazonKeyUnlockFragment instance);
    }
  }
}
