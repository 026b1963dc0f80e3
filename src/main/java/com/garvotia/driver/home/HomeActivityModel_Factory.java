/*
 * Builds HomeActivityModel objects for Dagger from 17 stored providers, following the same flow as
 * the other factory. The constructor and create() only keep the providers, get() resolves each one
 * once in parameter order, and newInstance() hands the resolved values to the HomeActivityModel
 * constructor. Two of the providers have the same type, IFullscreenMessagesRepository, so argument
 * order is the one thing the compiler cannot check for that pair.
 */
package com.garvotia.driver.home;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.dao.IFullscreenMessagesRepository;
import com.garvotia.data.dao.IRegionBoundaryRepository;
import com.garvotia.data.memory.InMemoryPositionRepository;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.OfferAnalyticsHelper;
import com.garvotia.driver.analytics.ThankDinerForTipAnalyticsHelper;
import com.garvotia.driver.helpers.NavigationAppDataStore;
import com.garvotia.driver.alvotia.AlvotiaEventHelper;
import com.garvotia.driver.offer_redesign.util.CrashRecoveryDataStore;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.RapidSOSToggle;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.driver.toggle.feature.VersionToggle;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory for HomeActivityModel; it keeps nothing but final provider
 * references, and each get() call yields a new model instead of a cached one.
 */
public final class HomeActivityModel_Factory implements Factory<HomeActivityModel> {
  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  /**
   * This provider has the same type as messageRepositoryProvider, so swapping the two anywhere in
   * this class would still compile while giving the model its repositories in the wrong slots.
   */
  private final Provider<IFullscreenMessagesRepository> contentfulRepositoryProvider;

  private final Provider<IRegionBoundaryRepository> regionBoundsRepositoryProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  private final Provider<RapidSOSToggle> rapidSoSToggleProvider;

  private final Provider<VersionToggle> versionToggleProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  /**
   * The second IFullscreenMessagesRepository provider; it goes in the eighth position of get() and
   * newInstance, while contentfulRepositoryProvider goes in the second.
   */
  private final Provider<IFullscreenMessagesRepository> messageRepositoryProvider;

  private final Provider<NavigationAppDataStore> navigationAppDataStoreProvider;

  private final Provider<IDriverService> driverServiceProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<OfferAnalyticsHelper> offersAnalyticsHelperProvider;

  private final Provider<ThankDinerForTipAnalyticsHelper> thankDinerForTipAnalyticsHelperProvider;

  private final Provider<AlvotiaEventHelper> alvotiaEventHelperProvider;

  /**
   * Whether the in-memory position repository is shared among models depends entirely on the
   * provider supplied, since this factory calls it anew on every get().
   */
  private final Provider<InMemoryPositionRepository> inMemoryPositionRepositoryProvider;

  private final Provider<CrashRecoveryDataStore> crashRecoveryDataStoreProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Stores the 17 providers without resolving them or checking them for null; a null provider only
   * fails later, with NullPointerException, when get() calls it.
   */
  public HomeActivityModel_Factory(Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<IFullscreenMessagesRepository> contentfulRepositoryProvider,
      Provider<IRegionBoundaryRepository> regionBoundsRepositoryProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<RapidSOSToggle> rapidSoSToggleProvider, Provider<VersionToggle> versionToggleProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<IFullscreenMessagesRepository> messageRepositoryProvider,
      Provider<NavigationAppDataStore> navigationAppDataStoreProvider,
      Provider<IDriverService> driverServiceProvider, Provider<AppDataStore> appDataStoreProvider,
      Provider<OfferAnalyticsHelper> offersAnalyticsHelperProvider,
      Provider<ThankDinerForTipAnalyticsHelper> thankDinerForTipAnalyticsHelperProvider,
      Provider<AlvotiaEventHelper> alvotiaEventHelperProvider,
      Provider<InMemoryPositionRepository> inMemoryPositionRepositoryProvider,
      Provider<CrashRecoveryDataStore> crashRecoveryDataStoreProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.regionBoundsRepositoryProvider = regionBoundsRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.rapidSoSToggleProvider = rapidSoSToggleProvider;
    this.versionToggleProvider = versionToggleProvider;
    this.complianceControllerProvider = complianceControllerProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.navigationAppDataStoreProvider = navigationAppDataStoreProvider;
    this.driverServiceProvider = driverServiceProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.offersAnalyticsHelperProvider = offersAnalyticsHelperProvider;
    this.thankDinerForTipAnalyticsHelperProvider = thankDinerForTipAnalyticsHelperProvider;
    this.alvotiaEventHelperProvider = alvotiaEventHelperProvider;
    this.inMemoryPositionRepositoryProvider = inMemoryPositionRepositoryProvider;
    this.crashRecoveryDataStoreProvider = crashRecoveryDataStoreProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Every call returns a separate HomeActivityModel, because newInstance always constructs with
   * new.
   */
  @Override
  public HomeActivityModel get() {
    // Queries every provider once, left to right, matching newInstance's parameter order position
    // by position. An exception from any provider aborts construction, and any providers earlier
    // in the list have already been invoked by that point.
    return newInstance(deliveryRepoProvider.get(), contentfulRepositoryProvider.get(), regionBoundsRepositoryProvider.get(), driverRepositoryProvider.get(), rapidSoSToggleProvider.get(), versionToggleProvider.get(), complianceControllerProvider.get(), messageRepositoryProvider.get(), navigationAppDataStoreProvider.get(), driverServiceProvider.get(), appDataStoreProvider.get(), offersAnalyticsHelperProvider.get(), thankDinerForTipAnalyticsHelperProvider.get(), alvotiaEventHelperProvider.get(), inMemoryPositionRepositoryProvider.get(), crashRecoveryDataStoreProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Static alternative to the constructor that forwards the same 17 providers unchanged, so the
   * null and order rules of the constructor carry over.
   */
  public static HomeActivityModel_Factory create(
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<IFullscreenMessagesRepository> contentfulRepositoryProvider,
      Provider<IRegionBoundaryRepository> regionBoundsRepositoryProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<RapidSOSToggle> rapidSoSToggleProvider, Provider<VersionToggle> versionToggleProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<IFullscreenMessagesRepository> messageRepositoryProvider,
      Provider<NavigationAppDataStore> navigationAppDataStoreProvider,
      Provider<IDriverService> driverServiceProvider, Provider<AppDataStore> appDataStoreProvider,
      Provider<OfferAnalyticsHelper> offersAnalyticsHelperProvider,
      Provider<ThankDinerForTipAnalyticsHelper> thankDinerForTipAnalyticsHelperProvider,
      Provider<AlvotiaEventHelper> alvotiaEventHelperProvider,
      Provider<InMemoryPositionRepository> inMemoryPositionRepositoryProvider,
      Provider<CrashRecoveryDataStore> crashRecoveryDataStoreProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new HomeActivityModel_Factory(deliveryRepoProvider, contentfulRepositoryProvider, regionBoundsRepositoryProvider, driverRepositoryProvider, rapidSoSToggleProvider, versionToggleProvider, complianceControllerProvider, messageRepositoryProvider, navigationAppDataStoreProvider, driverServiceProvider, appDataStoreProvider, offersAnalyticsHelperProvider, thankDinerForTipAnalyticsHelperProvider, alvotiaEventHelperProvider, inMemoryPositionRepositoryProvider, crashRecoveryDataStoreProvider, analyticsHelperProvider);
  }

  /**
   * Builds a model from already-resolved dependencies, skipping the providers, which lets tests or
   * other callers pass plain objects in directly.
   */
  public static HomeActivityModel newInstance(IDeliveryRepository deliveryRepo,
      IFullscreenMessagesRepository contentfulRepository,
      IRegionBoundaryRepository regionBoundsRepository, IDriverRepository driverRepository,
      RapidSOSToggle rapidSoSToggle, VersionToggle versionToggle,
      ComplianceController complianceController,
      IFullscreenMessagesRepository messageRepository,
      NavigationAppDataStore navigationAppDataStore, IDriverService driverService,
      AppDataStore appDataStore, OfferAnalyticsHelper offersAnalyticsHelper,
      ThankDinerForTipAnalyticsHelper thankDinerForTipAnalyticsHelper,
      AlvotiaEventHelper alvotiaEventHelper,
      InMemoryPositionRepository inMemoryPositionRepository,
      CrashRecoveryDataStore crashRecoveryDataStore, AnalyticsHelper analyticsHelper) {
    // The single construction site for HomeActivityModel in this class, so a change to that
    // constructor's parameters must be matched here, in get() and in the field and constructor
    // lists.
    return new HomeActivityModel(deliveryRepo, contentfulRepository, regionBoundsRepository, driverRepository, rapidSoSToggle, versionToggle, complianceController, messageRepository, navigationAppDataStore, driverService, appDataStore, offersAnalyticsHelper, thankDinerForTipAnalyticsHelper, alvotiaEventHelper, inMemoryPositionRepository, crashRecoveryDataStore, analyticsHelper);
  }
}
