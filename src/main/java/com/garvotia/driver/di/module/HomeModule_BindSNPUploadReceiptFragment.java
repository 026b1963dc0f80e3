package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.SNPUploadReceiptFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindSNPUploadReceiptFragment {
  private HomeModule_BindSNPUploadReceiptFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SNPUploadReceiptFragmentSubcomponent.Factory builder);

  public interface SNPUploadReceiptFragmentSubcomponent extends AndroidInjector<SNPUploadReceiptFragment> {
    @Override
    void inject(SNPUploadReceiptFragment instance);

    interface Factory extends AndroidInjector.Factory<SNPUploadReceiptFragment> {
      @Override
      AndroidInjector<SNPUploadReceiptFragment> create(SNPUploadReceiptFragment instance);
    }
  }
}
