/*
 * Fills the SNPIncorrectItemModel field of an SNPIncorrectItemBottomSheet. create wraps a
 * provider, and injectMembers pulls one model from it and passes it to the static setter, which
 * writes the field directly. That field must stay visible within this package for the assignment
 * to compile.
 */
package com.garvotia.driver.tasks.shopAndPay.incorrectItem;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SNPIncorrectItemBottomSheet_MembersInjector implements MembersInjector<SNPIncorrectItemBottomSheet> {
  private final Provider<SNPIncorrectItemModel> incorrectItemModelProvider;

  public SNPIncorrectItemBottomSheet_MembersInjector(
      Provider<SNPIncorrectItemModel> incorrectItemModelProvider) {
    this.incorrectItemModelProvider = incorrectItemModelProvider;
  }

  public static MembersInjector<SNPIncorrectItemBottomSheet> create(
      Provider<SNPIncorrectItemModel> incorrectItemModelProvider) {
    return new SNPIncorrectItemBottomSheet_MembersInjector(incorrectItemModelProvider);
  }

  @Override
  public void injectMembers(SNPIncorrectItemBottomSheet instance) {
    // Each injection calls get() again, so whether two sheets share a model depends on how the
    // provider is bound.
    injectIncorrectItemModel(instance, incorrectItemModelProvider.get());
  }

  public static void injectIncorrectItemModel(
      SNPIncorrectItemBottomSheet instance, SNPIncorrectItemModel incorrectItemModel) {
    instance.incorrectItemModel = incorrectItemModel;
  }
}
