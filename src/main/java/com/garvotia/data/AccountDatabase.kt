/*
 * Room database for driver and region boundary data, opened through SQLCipher's SupportFactory
 * with a fixed passphrase. getInstance builds the on-disk Account.db, and getTestInstance builds
 * an in-memory database with the same factory. Callers reach stored data through the
 * driverRepository property and the region boundary accessor.
 */
package com.garvotia.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.dao.IRegionBoundaryRepository
import net.sqlcipher.database.SupportFactory

abstract class AccountDatabase: RoomDatabase() {

    companion object {

        @JvmStatic
        fun getInstance(context: Context): AccountDatabase {
            // The same passphrase is used in getTestInstance, so both databases open with the same
            // key.
            val passphrase: ByteArray = "DB_PASSPHRASE_PLACEHOLDER".toByteArray()
            val factory: SupportFactory = SupportFactory(passphrase)

            // An unreadable existing database is dropped and created again
            return try {
                createDb(context, factory)
            } catch (e: Exception) {
                context.deleteDatabase("Account.db")
                // If this second attempt also throws, the exception reaches the caller.
                createDb(context, factory)
            }

        }

        @JvmStatic
        fun getTestInstance(context: Context): AccountDatabase {
            val passphrase: ByteArray = "DB_PASSPHRASE_PLACEHOLDER".toByteArray()
            val factory: SupportFactory = SupportFactory(passphrase)

            // An in-memory database writes no file and is gone once closed, so each test instance
            // starts empty.
            return Room.inMemoryDatabaseBuilder(context, AccountDatabase::class.java)
                    .openHelperFactory(factory)
                    .build()

        }

        private fun createDb(context: Context, factory: SupportSQLiteOpenHelper.Factory): AccountDatabase {
            return Room.databaseBuilder(context, AccountDatabase::class.java, "Account.db")
                    .openHelperFactory(factory)
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }

    abstract val driverRepository: IDriverRepository
    abstract fun getRegionBoundaryRepositoryDao(): IRegionBoundaryRepository
}
