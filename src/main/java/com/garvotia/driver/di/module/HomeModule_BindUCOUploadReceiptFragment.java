package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.universalCheckout.uploadReceipt.UCOUploadReceiptFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindUCOUploadReceiptFragment {
  private HomeModule_BindUCOUploadReceiptFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UCOUploadReceiptFragmentSubcomponent.Factory builder);

  public interface UCOUploadReceiptFragmentSubcomponent extends AndroidInjector<UCOUploadReceiptFragment> {
    @Override
    void inject(UCOUploadReceiptFragment instance);

    interface Factory extends AndroidInjector.Factory<UCOUploadReceiptFragment> {
      @Override
      AndroidInjector<UCOUploadReceiptFragment> create(UCOUploadReceiptFragment instance);
    }
  }
}
