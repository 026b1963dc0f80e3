/*
 * Assembles a ContentfulContentSyncService for Dagger from eleven providers: an Android Context,
 * the Braze SDK client, a ToggleApi, repositories for fullscreen messages, Contentful state and
 * drivers, a driver service, a Contentful CDAClient, the service's nested SyncInterval and
 * SyncAnalytics types, and a FullScreenContentProcessor. The factory only holds these providers;
 * get() resolves every one of them and forwards them, in a fixed positional order, through
 * newInstance to the service constructor. FullScreenContentProcessor has its own factory in this
 * package, which takes the same fullscreen messages repository type.
 */
package com.garvotia.services.domain.contentful;

import android.content.Context;

import com.braze.Braze;
import com.contentful.java.cda.CDAClient;
import com.garvotia.api.toggles.ToggleApi;
import com.garvotia.data.dao.IContentfulStateRepository;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.dao.IFullscreenMessagesRepository;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentfulContentSyncService_Factory implements Factory<ContentfulContentSyncService> {
  private final Provider<Context> contextProvider;

  private final Provider<Braze> brazeProvider;

  private final Provider<ToggleApi> toggleApiProvider;

  private final Provider<IFullscreenMessagesRepository> fsmRepositoryProvider;

  private final Provider<IContentfulStateRepository> stateRepositoryProvider;

  private final Provider<IDriverService> driverServiceProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  /**
   * Contentful CDAClient from the Contentful Java SDK, taken from the graph like every other
   * dependency.
   */
  private final Provider<CDAClient> contentfulClientProvider;

  /**
   * SyncInterval and SyncAnalytics are nested in ContentfulContentSyncService but are requested by
   * type like any other dependency, so the graph must provide both for get() to succeed.
   */
  private final Provider<ContentfulContentSyncService.SyncInterval> syncIntervalProvider;

  private final Provider<ContentfulContentSyncService.SyncAnalytics> analyticsProvider;

  /**
   * Processor for fullscreen content, handed to the service as its last constructor argument.
   */
  private final Provider<FullScreenContentProcessor> fullScreenMessageProcessorProvider;

  public ContentfulContentSyncService_Factory(Provider<Context> contextProvider,
      Provider<Braze> brazeProvider, Provider<ToggleApi> toggleApiProvider,
      Provider<IFullscreenMessagesRepository> fsmRepositoryProvider,
      Provider<IContentfulStateRepository> stateRepositoryProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<CDAClient> contentfulClientProvider,
      Provider<ContentfulContentSyncService.SyncInterval> syncIntervalProvider,
      Provider<ContentfulContentSyncService.SyncAnalytics> analyticsProvider,
      Provider<FullScreenContentProcessor> fullScreenMessageProcessorProvider) {
    this.contextProvider = contextProvider;
    this.brazeProvider = brazeProvider;
    this.toggleApiProvider = toggleApiProvider;
    this.fsmRepositoryProvider = fsmRepositoryProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.driverServiceProvider = driverServiceProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.contentfulClientProvider = contentfulClientProvider;
    this.syncIntervalProvider = syncIntervalProvider;
    this.analyticsProvider = analyticsProvider;
    this.fullScreenMessageProcessorProvider = fullScreenMessageProcessorProvider;
  }

  @Override
  public ContentfulContentSyncService get() {
    // All eleven providers are called on every get(), left to right in the constructor's parameter
    // order, so each call makes a fresh request to every provider and builds a new service; adding
    // a dependency means updating the fields, the constructor, create, newInstance and this line
    // together.
    return newInstance(contextProvider.get(), brazeProvider.get(), toggleApiProvider.get(), fsmRepositoryProvider.get(), stateRepositoryProvider.get(), driverServiceProvider.get(), driverRepositoryProvider.get(), contentfulClientProvider.get(), syncIntervalProvider.get(), analyticsProvider.get(), fullScreenMessageProcessorProvider.get());
  }

  public static ContentfulContentSyncService_Factory create(Provider<Context> contextProvider,
      Provider<Braze> brazeProvider, Provider<ToggleApi> toggleApiProvider,
      Provider<IFullscreenMessagesRepository> fsmRepositoryProvider,
      Provider<IContentfulStateRepository> stateRepositoryProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<CDAClient> contentfulClientProvider,
      Provider<ContentfulContentSyncService.SyncInterval> syncIntervalProvider,
      Provider<ContentfulContentSyncService.SyncAnalytics> analyticsProvider,
      Provider<FullScreenContentProcessor> fullScreenMessageProcessorProvider) {
    return new ContentfulContentSyncService_Factory(contextProvider, brazeProvider, toggleApiProvider, fsmRepositoryProvider, stateRepositoryProvider, driverServiceProvider, driverRepositoryProvider, contentfulClientProvider, syncIntervalProvider, analyticsProvider, fullScreenMessageProcessorProvider);
  }

  /**
   * Public and static so code that already holds the eleven dependencies can build the service
   * without providers; it passes them straight to the constructor with no checks or defaults.
   */
  public static ContentfulContentSyncService newInstance(Context context, Braze braze,
      ToggleApi toggleApi, IFullscreenMessagesRepository fsmRepository,
      IContentfulStateRepository stateRepository, IDriverService driverService,
      IDriverRepository driverRepository, CDAClient contentfulClient,
      ContentfulContentSyncService.SyncInterval syncInterval,
      ContentfulContentSyncService.SyncAnalytics analytics,
      FullScreenContentProcessor fullScreenMessageProcessor) {
    return new ContentfulContentSyncService(context, braze, toggleApi, fsmRepository, stateRepository, driverService, driverRepository, contentfulClient, syncInterval, analytics, fullScreenMessageProcessor);
  }
}
