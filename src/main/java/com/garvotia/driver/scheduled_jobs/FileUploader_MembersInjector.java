/*
 * Gives a FileUploader its application Context. The constructor and create only store the
 * provider. injectMembers takes one Context from that provider and passes it to injectAppContext,
 * which writes it straight into the instance's appContext field, so the field is set only once
 * injectMembers or the static setter has run.
 */
package com.garvotia.driver.scheduled_jobs;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FileUploader_MembersInjector implements MembersInjector<FileUploader> {
  private final Provider<Context> appContextProvider;

  public FileUploader_MembersInjector(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<FileUploader> create(Provider<Context> appContextProvider) {
    return new FileUploader_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(FileUploader instance) {
    injectAppContext(instance, appContextProvider.get());
  }

  public static void injectAppContext(FileUploader instance, Context appContext) {
    instance.appContext = appContext;
  }
}
