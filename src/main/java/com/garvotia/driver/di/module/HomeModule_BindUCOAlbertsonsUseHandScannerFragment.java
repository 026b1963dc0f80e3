package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner.UCOAlbertsonsEducationUseHandScannerFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindUCOAlbertsonsUseHandScannerFragment {
  private HomeModule_BindUCOAlbertsonsUseHandScannerFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UCOAlbertsonsEducationUseHandScannerFragmentSubcomponent.Factory builder);

  public interface UCOAlbertsonsEducationUseHandScannerFragmentSubcomponent extends AndroidInjector<UCOAlbertsonsEducationUseHandScannerFragment> {
    @Override
    void inject(UCOAlbertsonsEducationUseHandScannerFragment instance);

    interface Factory extends AndroidInjector.Factory<UCOAlbertsonsEducationUseHandScannerFragment> {
      @Override
      AndroidInjector<UCOAlbertsonsEducationUseHandScannerFragment> create(UCOAlbertsonsEducationUseHandScannerFragment instance);
    }
  }
}
