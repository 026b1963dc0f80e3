/*
 * Injects the single SNPOrderPreviewModel field of an SNPOrderPreviewActionSheet. injectMembers
 * takes a value from the stored provider, and injectSheetModel writes it straight into the sheet's
 * non-private field.
 */
package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SNPOrderPreviewActionSheet_MembersInjector implements MembersInjector<SNPOrderPreviewActionSheet> {
  private final Provider<SNPOrderPreviewModel> sheetModelProvider;

  public SNPOrderPreviewActionSheet_MembersInjector(Provider<SNPOrderPreviewModel> sheetModelProvider) {
    this.sheetModelProvider = sheetModelProvider;
  }

  @Override
  public void injectMembers(SNPOrderPreviewActionSheet instance) {
    injectSheetModel(instance, sheetModelProvider.get());
  }

  public static MembersInjector<SNPOrderPreviewActionSheet> create(Provider<SNPOrderPreviewModel> sheetModelProvider) {
    return new SNPOrderPreviewActionSheet_MembersInjector(sheetModelProvider);
  }

  public static void injectSheetModel(SNPOrderPreviewActionSheet instance, SNPOrderPreviewModel sheetModel) {
    instance.sheetModel = sheetModel;
  }
}
