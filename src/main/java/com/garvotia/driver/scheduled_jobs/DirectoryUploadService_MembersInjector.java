/*
 * Fills the directoryUploadHandler field of an existing DirectoryUploadService from a provider.
 * The constructor and create only store the provider; the value is fetched when injectMembers
 * runs, once for each injected service.
 */
package com.garvotia.driver.scheduled_jobs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectoryUploadService_MembersInjector implements MembersInjector<DirectoryUploadService> {
  private final Provider<DirectoryUploadHandler> directoryUploadHandlerProvider;

  public DirectoryUploadService_MembersInjector(
      Provider<DirectoryUploadHandler> directoryUploadHandlerProvider) {
    this.directoryUploadHandlerProvider = directoryUploadHandlerProvider;
  }

  public static MembersInjector<DirectoryUploadService> create(
      Provider<DirectoryUploadHandler> directoryUploadHandlerProvider) {
    return new DirectoryUploadService_MembersInjector(directoryUploadHandlerProvider);
  }

  @Override
  public void injectMembers(DirectoryUploadService instance) {
    injectDirectoryUploadHandler(instance, directoryUploadHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so a caller that already holds a handler can inject it without a
   * provider.
   */
  public static void injectDirectoryUploadHandler(DirectoryUploadService instance,
      DirectoryUploadHandler directoryUploadHandler) {
    instance.directoryUploadHandler = directoryUploadHandler;
  }
}
