package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewActionSheet;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class DialogsModule_BindSNPPickupOrderPreviewSheet {
  private DialogsModule_BindSNPPickupOrderPreviewSheet() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SNPOrderPreviewActionSheetSubcomponent.Factory builder);

  public interface SNPOrderPreviewActionSheetSubcomponent extends AndroidInjector<SNPOrderPreviewActionSheet> {
    @Override
    void inject(SNPOrderPreviewActionSheet instance);

    interface Factory extends AndroidInjector.Factory<SNPOrderPreviewActionSheet> {
      @Override
      AndroidInjector<SNPOrderPreviewActionSheet> create(SNPOrderPreviewActionSheet instance);
    }
  }
}
