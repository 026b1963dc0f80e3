/*
 * Declares a subcomponent that injects AmazonKeyInterstitialFragment and a factory that creates it
 * from the fragment, linked to the raw AndroidInjector.Factory type.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.amazon_key.view.AmazonKeyInterstitialFragment;
import dagger.android.AndroidInjector;

public abstract class HomeModule_BindAmazonKeyInterstitialFragment {
  private HomeModule_BindAmazonKeyInterstitialFragment() {}

  /**
   * The parameter is the typed factory; the return type drops the type argument, so unchecked use
   * is possible on the raw side.
   */
  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      AmazonKeyInterstitialFragmentSubcomponent.Factory builder);

  public interface AmazonKeyInterstitialFragmentSubcomponent extends AndroidInjector<AmazonKeyInterstitialFragment> {
    @Override
    void inject(AmazonKeyInterstitialFragment instance);

    interface Factory extends AndroidInjector.Factory<AmazonKeyInterstitialFragment> {
      @Override
      AndroidInjector<AmazonKeyInterstitialFragment> create(AmazonKeyInterstitialFragment instance);
    }
  }
}
