package com.garvotia.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.garvotia.data.dao.IAvailableSlotRepository
import com.garvotia.data.dao.IContentfulStateRepository
import com.garvotia.data.dao.IDriverCardRepository
import com.garvotia.data.dao.IFullscreenMessagesRepository
import com.garvotia.data.dao.IHyperwalletTokenRepository
import com.garvotia.data.dao.IOffersPauseRepository
import com.garvotia.data.dao.IOnboardingApplicantRepository
import com.garvotia.data.dao.IPnpOrderTypeRepository
import com.garvotia.data.dao.IRegionBoundaryRepository
import com.garvotia.data.dao.ISynchronizedValueRepository

abstract class DriverDatabase : RoomDatabase() {
    companion object {
        @JvmStatic
        fun getInstance(context: Context): DriverDatabase {
            // Each call builds a new database instance. With destructive fallback, a missing
            // migration path drops all tables, so stored rows are lost on schema changes.
            return Room.databaseBuilder(
                context,
                DriverDatabase::class.java,
                "Driver.db"
            ).setJournalMode(JournalMode.WRITE_AHEAD_LOGGING)
                .fallbackToDestructiveMigration(true)
                .build()
        }

        /**
         * build an in memory database for testing
         */
        @JvmStatic
        fun getTestInstance(context: Context): DriverDatabase {
            // Data lives only while this instance is open and is never written to disk.
            return Room.inMemoryDatabaseBuilder(context, DriverDatabase::class.java).build()
        }
    }

    abstract fun getSynchronizedValueRepositoryDao(): ISynchronizedValueRepository
    abstract fun getPnpOrderTypeRepositoryDao(): IPnpOrderTypeRepository
    abstract fun getOnboardingApplicantRepositoryDao(): IOnboardingApplicantRepository
    abstract fun getAvailableSlotRepositoryDao(): IAvailableSlotRepository
    abstract fun getFullScreenMessageDao(): IFullscreenMessagesRepository
    abstract fun getContentfulStateDao(): IContentfulStateRepository
    abstract fun getHyperwalletTokenDao(): IHyperwalletTokenRepository
    abstract val offersPauseRepositoryDao: IOffersPauseRepository
    abstract fun getDriverCardRepositoryDao(): IDriverCardRepository
    abstract fun getRegionBoundaryRepositoryDao(): IRegionBoundaryRepository
}
