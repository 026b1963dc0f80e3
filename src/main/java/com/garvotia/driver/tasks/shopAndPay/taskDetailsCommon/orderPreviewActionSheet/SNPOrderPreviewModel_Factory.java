/*
 * Builds SNPOrderPreviewModel objects whose only dependency is the shop-and-pay repository, which
 * get resolves from the stored provider and passes on through newInstance.
 */
package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet;

import com.garvotia.data.dao.IShopAndPayRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SNPOrderPreviewModel_Factory implements Factory<SNPOrderPreviewModel> {
  private final Provider<IShopAndPayRepository> snpRepoProvider;

  public SNPOrderPreviewModel_Factory(Provider<IShopAndPayRepository> snpRepoProvider) {
    this.snpRepoProvider = snpRepoProvider;
  }

  @Override
  public SNPOrderPreviewModel get() {
    return newInstance(snpRepoProvider.get());
  }

  public static SNPOrderPreviewModel_Factory create(Provider<IShopAndPayRepository> snpRepoProvider) {
    return new SNPOrderPreviewModel_Factory(snpRepoProvider);
  }

  public static SNPOrderPreviewModel newInstance(IShopAndPayRepository snpRepo) {
    return new SNPOrderPreviewModel(snpRepo);
  }
}
