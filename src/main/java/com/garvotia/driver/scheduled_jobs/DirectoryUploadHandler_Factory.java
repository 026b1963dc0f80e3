/*
 * Supplies DirectoryUploadHandler instances to the dependency graph, pulling a Context, Resources
 * and ImageUploadAnalyticsHelper from its three providers on every get() call. create wraps the
 * providers in a new factory. newInstance builds a handler straight from ready values, and get()
 * delegates to it.
 */
package com.garvotia.driver.scheduled_jobs;

import android.content.Context;
import android.content.res.Resources;

import com.garvotia.driver.analytics.ImageUploadAnalyticsHelper;

import javax.inject.Provider;

public final class DirectoryUploadHandler_Factory implements Provider<DirectoryUploadHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ImageUploadAnalyticsHelper> trackerProvider;

  public DirectoryUploadHandler_Factory(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider, Provider<ImageUploadAnalyticsHelper> trackerProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
  }

  public static DirectoryUploadHandler_Factory create(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider, Provider<ImageUploadAnalyticsHelper> trackerProvider) {
    return new DirectoryUploadHandler_Factory(contextProvider, resourcesProvider, trackerProvider);
  }

  public static DirectoryUploadHandler newInstance(Context context, Resources resources,
      ImageUploadAnalyticsHelper tracker) {
    return new DirectoryUploadHandler(context, resources, tracker);
  }

  @Override
  public DirectoryUploadHandler get() {
    // Each call asks every provider again and builds a new handler, so whether handlers share
    // dependencies depends on how those providers are scoped.
    return newInstance(contextProvider.get(), resourcesProvider.get(), trackerProvider.get());
  }
}
