/*
 * Binds each repository interface to a concrete source for the singleton component: most resolve
 * to in-memory repositories built by Dagger, several are DAOs taken from DriverDatabase, and two
 * choose between the two using a store toggle supplied by ToggleModule. Every binding here is
 * @Singleton, so Dagger calls each method at most once per component and hands the same object to
 * all consumers of the interface. Consumers depend only on the interfaces, so changing a source
 * means changing the matching method here.
 */
package com.garvotia.driver.di.module

import com.garvotia.data.DriverDatabase
import com.garvotia.data.dao.IArrivalsRepository
import com.garvotia.data.dao.IAvailableSlotRepository
import com.garvotia.data.dao.IClockInRestrictionRepository
import com.garvotia.data.dao.IContentfulStateRepository
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IDriverCardRepository
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.dao.IFullscreenMessagesRepository
import com.garvotia.data.dao.IGeofencesRepository
import com.garvotia.data.dao.IHyperwalletTokenRepository
import com.garvotia.data.dao.IOffersPauseRepository
import com.garvotia.data.dao.IOnboardingApplicantRepository
import com.garvotia.data.dao.IPayRepository
import com.garvotia.data.dao.IPnpOrderTypeRepository
import com.garvotia.data.dao.IRegionBoundaryRepository
import com.garvotia.data.dao.IShopAndPayRepository
import com.garvotia.data.dao.ISynchronizedValueRepository
import com.garvotia.data.memory.InMemoryArrivalsRepository
import com.garvotia.data.memory.InMemoryAvailableSlotRepository
import com.garvotia.data.memory.InMemoryClockInRestrictionRepository
import com.garvotia.data.memory.InMemoryDeliveryRepository
import com.garvotia.data.memory.InMemoryDriverCardRepository
import com.garvotia.data.memory.InMemoryDriverRepository
import com.garvotia.data.memory.InMemoryGeofencesRepository
import com.garvotia.data.memory.InMemoryOffersPauseRepository
import com.garvotia.data.memory.InMemoryPayRepository
import com.garvotia.data.memory.InMemoryPnpOrderTypeRepository
import com.garvotia.data.memory.InMemoryRegionBoundaryRepository
import com.garvotia.data.memory.InMemorySNPRepository
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.data.OfferNotificationSettingsRepository
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.IOfferNotificationSettingsRepository
import com.garvotia.driver.toggle.featureV2.InMemoryAvailableSlotStore
import com.garvotia.driver.toggle.featureV2.InMemoryPnpTypeStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Provides various repositories.
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    /**
     * The concrete repository arrives as a parameter, so Dagger must be able to build
     * InMemoryArrivalsRepository itself. If that class has no scope of its own, injecting it
     * directly yields a different instance from the one cached behind IArrivalsRepository.
     */
    @Provides
    @Singleton
    fun provideIArrivalsRepository(inMemoryArrivalsRepository: InMemoryArrivalsRepository) : IArrivalsRepository {
        return inMemoryArrivalsRepository
    }

    /**
     * Both candidates are resolved before the body runs, so the database and the in-memory
     * repository are both obtained even though only one is returned. Because the result is cached
     * as a singleton, the toggle is read once. If isEnabledByStore() returns true on the first
     * request, every later consumer keeps the in-memory repository even if the toggle changes
     * afterwards.
     */
    @Provides
    @Singleton
    fun provideIAvailableSlotRepository(db: DriverDatabase, inMemoryRepository: InMemoryAvailableSlotRepository, inMemoryToggle: InMemoryAvailableSlotStore): IAvailableSlotRepository {
        return if (inMemoryToggle.isEnabledByStore()) inMemoryRepository else db.getAvailableSlotRepositoryDao()
    }

    @Provides
    @Singleton
    fun provideIClockInRestrictionRepository(inMemoryRepo: InMemoryClockInRestrictionRepository): IClockInRestrictionRepository = inMemoryRepo

    /**
     * DAO-backed bindings call a getter on DriverDatabase. The singleton scope means the getter
     * runs once, and the DAO it returned is shared by every consumer of the interface.
     */
    @Provides
    @Singleton
    fun provideIContentfulStateRepository(db: DriverDatabase): IContentfulStateRepository {
        return db.getContentfulStateDao()
    }

    @Provides
    @Singleton
    fun provideIDeliveryRepository(repo: InMemoryDeliveryRepository): IDeliveryRepository {
        return repo
    }

    @Singleton
    @Provides
    fun provideIDriverCardRepository(inMemoryDriverCardRepository: InMemoryDriverCardRepository) : IDriverCardRepository {
        return inMemoryDriverCardRepository
    }

    @Singleton
    @Provides
    fun provideIDriverRepository(inMemoryDriverRepository: InMemoryDriverRepository) : IDriverRepository {
        return inMemoryDriverRepository
    }

    @Provides
    @Singleton
    fun provideIFullscreenMessageRepository(db: DriverDatabase) : IFullscreenMessagesRepository {
        return db.getFullScreenMessageDao()
    }

    @Provides
    @Singleton
    fun provideIGeofencesRepository(inMemoryGeofencesRepository: InMemoryGeofencesRepository) : IGeofencesRepository {
        return inMemoryGeofencesRepository
    }

    @Provides
    @Singleton
    fun provideIHyperwalletTokenRepository(db: DriverDatabase): IHyperwalletTokenRepository {
        return db.getHyperwalletTokenDao()
    }

    @Provides
    @Singleton
    fun provideIOfferNotificationSettingsRepository(repository: OfferNotificationSettingsRepository): IOfferNotificationSettingsRepository = repository

    @Singleton
    @Provides
    fun provideIOffersPauseRepository(inMemoryOffersPauseRepository: InMemoryOffersPauseRepository) : IOffersPauseRepository {
        return inMemoryOffersPauseRepository
    }

    @Provides
    @Singleton
    fun provideIOnboardingApplicantRepository(db: DriverDatabase): IOnboardingApplicantRepository {
        return db.getOnboardingApplicantRepositoryDao()
    }

    @Provides
    @Singleton
    fun provideIPayRepository(inMemoryPayRepository: InMemoryPayRepository): IPayRepository {
        return inMemoryPayRepository
    }

    /**
     * This follows the same pattern as the available slot binding but is gated by isFeatureOn().
     * For example, if the toggle is off at the first request, getPnpOrderTypeRepositoryDao() is
     * called once, and its DAO serves the component's whole lifetime even if the toggle later
     * turns on.
     */
    @Provides
    @Singleton
    fun provideIPnpOrderTypeRepository(db: DriverDatabase, inMemoryPnpOrderTypeRepository: InMemoryPnpOrderTypeRepository, inMemoryToggle: InMemoryPnpTypeStore): IPnpOrderTypeRepository {
        return if (inMemoryToggle.isFeatureOn()) inMemoryPnpOrderTypeRepository else db.getPnpOrderTypeRepositoryDao()
    }

    @Singleton
    @Provides
    fun provideIRegionBoundaryRepository(inMemoryRegionBoundaryRepository: InMemoryRegionBoundaryRepository) : IRegionBoundaryRepository {
        return inMemoryRegionBoundaryRepository
    }

    @Provides
    @Singleton
    fun provideIShopAndPayRepository(inMemorySNPRepository: InMemorySNPRepository): IShopAndPayRepository {
        return inMemorySNPRepository
    }

    /**
     * Returning a DAO for an interface type requires the DAO's type to implement
     * ISynchronizedValueRepository. The compiler checks this for every DAO binding here.
     */
    @Provides
    @Singleton
    fun provideISynchronizedValueRepository(db: DriverDatabase): ISynchronizedValueRepository {
        return db.getSynchronizedValueRepositoryDao()
    }
}
