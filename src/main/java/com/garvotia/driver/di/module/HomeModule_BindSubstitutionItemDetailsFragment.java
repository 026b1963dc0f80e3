package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails.SNPSubstitutionItemDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindSubstitutionItemDetailsFragment {
  private HomeModule_BindSubstitutionItemDetailsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SNPSubstitutionItemDetailsFragmentSubcomponent.Factory builder);

  public interface SNPSubstitutionItemDetailsFragmentSubcomponent extends AndroidInjector<SNPSubstitutionItemDetailsFragment> {
    @Override
    void inject(SNPSubstitutionItemDetailsFragment instance);

    interface Factory extends AndroidInjector.Factory<SNPSubstitutionItemDetailsFragment> {
      @Override
      AndroidInjector<SNPSubstitutionItemDetailsFragment> create(SNPSubstitutionItemDetailsFragment instance);
    }
  }
}
