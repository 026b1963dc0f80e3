/*
 * Builds DropoffPhotoUploadWorkerService for Dagger from three providers: a Context plus the same
 * two dropoff photo API types that DropoffPhotoUploadService_Factory uses. Creating the factory
 * stores the providers without calling them; get() resolves all three in constructor order and
 * passes them to newInstance.
 */
package com.garvotia.services.domain.contactFreeDelivery;

import android.content.Context;

import com.garvotia.api.dropoffPhoto.DropoffPhotoApi;
import com.garvotia.api.dropoffPhoto.DropoffPhotoUploadApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DropoffPhotoUploadWorkerService_Factory implements Factory<DropoffPhotoUploadWorkerService> {
  private final Provider<Context> contextProvider;

  private final Provider<DropoffPhotoApi> dropoffPhotoApiProvider;

  private final Provider<DropoffPhotoUploadApi> dropoffPhotoUploadApiProvider;

  public DropoffPhotoUploadWorkerService_Factory(Provider<Context> contextProvider,
      Provider<DropoffPhotoApi> dropoffPhotoApiProvider,
      Provider<DropoffPhotoUploadApi> dropoffPhotoUploadApiProvider) {
    this.contextProvider = contextProvider;
    this.dropoffPhotoApiProvider = dropoffPhotoApiProvider;
    this.dropoffPhotoUploadApiProvider = dropoffPhotoUploadApiProvider;
  }

  @Override
  public DropoffPhotoUploadWorkerService get() {
    return newInstance(contextProvider.get(), dropoffPhotoApiProvider.get(), dropoffPhotoUploadApiProvider.get());
  }

  public static DropoffPhotoUploadWorkerService_Factory create(
      Provider<Context> contextProvider, Provider<DropoffPhotoApi> dropoffPhotoApiProvider,
      Provider<DropoffPhotoUploadApi> dropoffPhotoUploadApiProvider) {
    // create simply wraps the constructor, so both entry points produce an identical factory.
    return new DropoffPhotoUploadWorkerService_Factory(contextProvider, dropoffPhotoApiProvider, dropoffPhotoUploadApiProvider);
  }

  /**
   * Argument order is context, photo API, upload API, matching both get() and the service
   * constructor; newInstance adds no checks, so any null argument reaches the constructor
   * unchanged.
   */
  public static DropoffPhotoUploadWorkerService newInstance(Context context,
      DropoffPhotoApi dropoffPhotoApi, DropoffPhotoUploadApi dropoffPhotoUploadApi) {
    return new DropoffPhotoUploadWorkerService(context, dropoffPhotoApi, dropoffPhotoUploadApi);
  }
}
