/*
 * Builds DropoffPhotoUploadService for Dagger from a DropoffPhotoApi provider and a
 * DropoffPhotoUploadApi provider; unlike DropoffPhotoUploadWorkerService_Factory it takes no
 * Context. Both providers are kept as fields and resolved only in get().
 */
package com.garvotia.services.domain.contactFreeDelivery;

import com.garvotia.api.dropoffPhoto.DropoffPhotoApi;
import com.garvotia.api.dropoffPhoto.DropoffPhotoUploadApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DropoffPhotoUploadService_Factory implements Factory<DropoffPhotoUploadService> {
  private final Provider<DropoffPhotoApi> dropoffPhotoApiProvider;

  private final Provider<DropoffPhotoUploadApi> dropoffPhotoUploadApiProvider;

  public DropoffPhotoUploadService_Factory(Provider<DropoffPhotoApi> dropoffPhotoApiProvider,
      Provider<DropoffPhotoUploadApi> dropoffPhotoUploadApiProvider) {
    this.dropoffPhotoApiProvider = dropoffPhotoApiProvider;
    this.dropoffPhotoUploadApiProvider = dropoffPhotoUploadApiProvider;
  }

  @Override
  public DropoffPhotoUploadService get() {
    // Each call resolves both providers, photo API first, and builds a fresh service, so callers
    // wanting one shared instance depend on the binding's scope rather than on this method.
    return newInstance(dropoffPhotoApiProvider.get(), dropoffPhotoUploadApiProvider.get());
  }

  public static DropoffPhotoUploadService_Factory create(
      Provider<DropoffPhotoApi> dropoffPhotoApiProvider,
      Provider<DropoffPhotoUploadApi> dropoffPhotoUploadApiProvider) {
    return new DropoffPhotoUploadService_Factory(dropoffPhotoApiProvider, dropoffPhotoUploadApiProvider);
  }

  public static DropoffPhotoUploadService newInstance(DropoffPhotoApi dropoffPhotoApi,
      DropoffPhotoUploadApi dropoffPhotoUploadApi) {
    return new DropoffPhotoUploadService(dropoffPhotoApi, dropoffPhotoUploadApi);
  }
}
