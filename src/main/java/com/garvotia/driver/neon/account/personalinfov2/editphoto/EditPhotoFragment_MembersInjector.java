/*
 * Sets the editPhotoModel field of EditPhotoFragment from a provider, so the fragment gets its
 * model after it is built rather than through its constructor. Each injectMembers call asks the
 * provider again.
 */
package com.garvotia.driver.neon.account.personalinfov2.editphoto;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditPhotoFragment_MembersInjector implements MembersInjector<EditPhotoFragment> {
  private final Provider<EditPhotoModel> editPhotoModelProvider;

  public EditPhotoFragment_MembersInjector(Provider<EditPhotoModel> editPhotoModelProvider) {
    this.editPhotoModelProvider = editPhotoModelProvider;
  }

  public static MembersInjector<EditPhotoFragment> create(
      Provider<EditPhotoModel> editPhotoModelProvider
  ) {
    return new EditPhotoFragment_MembersInjector(editPhotoModelProvider);
  }

  @Override
  public void injectMembers(EditPhotoFragment instance) {
    injectEditPhotoModel(instance, editPhotoModelProvider.get());
  }

  /**
   * This is static, so a caller that already holds a model can set the field without building an
   * injector.
   */
  public static void injectEditPhotoModel(EditPhotoFragment instance, EditPhotoModel editPhotoModel) {
    instance.editPhotoModel = editPhotoModel;
  }
}
