/*
 * Declares the injector for AlcoholSignatureFragment and its factory, and an abstract method that
 * exposes that factory as the raw AndroidInjector.Factory type.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.alcohol.signature.view.AlcoholSignatureFragment;
import dagger.android.AndroidInjector;

public abstract class HomeModule_BindAlcoholSignatureFragment {
  private HomeModule_BindAlcoholSignatureFragment() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      AlcoholSignatureFragmentSubcomponent.Factory builder);

  public interface AlcoholSignatureFragmentSubcomponent extends AndroidInjector<AlcoholSignatureFragment> {
    /**
     * The only member injection the subcomponent declares is for an AlcoholSignatureFragment.
     */
    @Override
    void inject(AlcoholSignatureFragment instance);

    interface Factory extends AndroidInjector.Factory<AlcoholSignatureFragment> {
      @Override
      AndroidInjector<AlcoholSignatureFragment> create(AlcoholSignatureFragment instance);
    }
  }
}
