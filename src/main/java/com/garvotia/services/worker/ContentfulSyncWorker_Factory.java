/*
 * Builds ContentfulSyncWorker objects for Dagger. The constructor or create keeps four providers.
 * get reads the context, the worker parameters, the sync service and the SyncAnalytics value from
 * them, and newInstance passes those values straight to the worker constructor. Only the providers
 * are stored at construction, so nothing is looked up until a worker is requested.
 */
package com.garvotia.services.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garvotia.services.domain.contentful.ContentfulContentSyncService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentfulSyncWorker_Factory implements Factory<ContentfulSyncWorker> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> workerParamsProvider;

  private final Provider<ContentfulContentSyncService> contentfulServiceProvider;

  private final Provider<ContentfulContentSyncService.SyncAnalytics> analyticsProvider;

  public ContentfulSyncWorker_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<ContentfulContentSyncService> contentfulServiceProvider,
      Provider<ContentfulContentSyncService.SyncAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.workerParamsProvider = workerParamsProvider;
    this.contentfulServiceProvider = contentfulServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ContentfulSyncWorker get() {
    // Every call asks each provider again and constructs a separate worker, so no worker object is
    // shared between get calls.
    return newInstance(contextProvider.get(), workerParamsProvider.get(), contentfulServiceProvider.get(), analyticsProvider.get());
  }

  public static ContentfulSyncWorker_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<ContentfulContentSyncService> contentfulServiceProvider,
      Provider<ContentfulContentSyncService.SyncAnalytics> analyticsProvider) {
    return new ContentfulSyncWorker_Factory(contextProvider, workerParamsProvider, contentfulServiceProvider, analyticsProvider);
  }

  /**
   * Static, so callers that already hold all four resolved values can build a worker without a
   * factory instance or providers.
   */
  public static ContentfulSyncWorker newInstance(Context context, WorkerParameters workerParams,
      ContentfulContentSyncService contentfulService,
      ContentfulContentSyncService.SyncAnalytics analytics) {
    return new ContentfulSyncWorker(context, workerParams, contentfulService, analytics);
  }
}
