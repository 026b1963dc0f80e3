package com.garvotia.data.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import com.garvotia.data.entities.Bonus
import com.garvotia.data.entities.BonusSummary
import com.garvotia.data.entities.EngagedDetailsByRate
import com.garvotia.data.entities.Goal
import com.garvotia.data.entities.GoalWithProgress
import com.garvotia.data.entities.HealthcareSubsidyLevel
import com.garvotia.data.entities.IncompleteBonus
import com.garvotia.data.entities.PayDay
import com.garvotia.data.entities.PayDelivery
import com.garvotia.data.entities.PayOffer
import com.garvotia.data.entities.PayPeriod
import com.garvotia.data.entities.converters.BonusTimingConverter
import java.util.concurrent.Callable

/**
 * Room DAO for the pay tables. Each write runs on Room's coroutine executor inside its own
 * explicit transaction, so a thrown exception leaves no partial rows behind.
 */
class IPayRepository_Impl : IPayRepository {
    private val __bonusTimingConverter = BonusTimingConverter()
    /**
     * Every lateinit field must be assigned before the first DAO call. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var __db: RoomDatabase
    private lateinit var __insertionAdapterOfHealthcareSubsidyLevel: EntityInsertionAdapter<HealthcareSubsidyLevel>
    private lateinit var __insertionAdapterOfBonus: EntityInsertionAdapter<Bonus>
    private lateinit var __insertionAdapterOfBonusSummary: EntityInsertionAdapter<BonusSummary>
    private lateinit var __insertionAdapterOfPayPeriod: EntityInsertionAdapter<PayPeriod>
    private lateinit var __insertionAdapterOfPayDay: EntityInsertionAdapter<PayDay>
    private lateinit var __insertionAdapterOfPayOffer: EntityInsertionAdapter<PayOffer>
    private lateinit var __insertionAdapterOfPayDelivery: EntityInsertionAdapter<PayDelivery>
    private lateinit var __insertionAdapterOfGoalWithProgress: EntityInsertionAdapter<GoalWithProgress>
    private lateinit var __insertionAdapterOfEngagedDetailsByRate: EntityInsertionAdapter<EngagedDetailsByRate>
    private lateinit var __insertionAdapterOfIncompleteBonus: EntityInsertionAdapter<IncompleteBonus>
    private lateinit var __insertionAdapterOfGoal: EntityInsertionAdapter<Goal>
    private lateinit var __updateAdapterOfHealthcareSubsidyLevel: EntityDeletionOrUpdateAdapter<HealthcareSubsidyLevel>
    private lateinit var __updateAdapterOfBonus: EntityDeletionOrUpdateAdapter<Bonus>
    private lateinit var __updateAdapterOfBonusSummary: EntityDeletionOrUpdateAdapter<BonusSummary>
    private lateinit var __preparedStmtOfRemoveStaleRecords: SharedSQLiteStatement
    private lateinit var __preparedStmtOfDeleteHealthcareSubsidyLevel: SharedSQLiteStatement
    private lateinit var __preparedStmtOfDeleteBonus: SharedSQLiteStatement
    private lateinit var __preparedStmtOfDeleteBonusSummary: SharedSQLiteStatement
    private lateinit var __preparedStmtOfDeleteIncompleteBonuses: SharedSQLiteStatement
    private lateinit var __preparedStmtOfDeletePayPeriods: SharedSQLiteStatement
    private lateinit var __preparedStmtOfDeletePayDay: SharedSQLiteStatement
    private lateinit var __preparedStmtOfDeletePayOffer: SharedSQLiteStatement
    private lateinit var __preparedStmtOfDeletePayDelivery: SharedSQLiteStatement
    private lateinit var __preparedStmtOfDeleteGoalWithProgress: SharedSQLiteStatement
    private lateinit var __preparedStmtOfDeleteEngagedDetailsByRate: SharedSQLiteStatement
    /**
     * Passing true makes CoroutinesRoom run the callable on Room's transaction executor rather
     * than the plain query executor.
     */
    override suspend fun insert(entity: PayPeriod) = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            // The write goes between begin and end. If it throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back.
            __db.beginTransaction()
            try {
                __insertionAdapterOfPayPeriod.insert(entity)
                // Must follow the write and precede endTransaction. Without it, the finally block
                // discards the insert.
                __db.setTransactionSuccessful()
            } finally {
                // This is in finally so the transaction is always closed, committing or rolling
                // back, even when the insert throws.
                __db.endTransaction()
            }
        }
    })

    /**
     * The whole array is written in one transaction, so one failing element rolls back every
     * element. An empty array commits with no rows changed.
     */
    override suspend fun insertAll(entities: Array<HealthcareSubsidyLevel>) = CoroutinesRoom.execute(__db, true, object :
            Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfHealthcareSubsidyLevel.insert(entities)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    // Runs the sync body in a database transaction
    override suspend fun sync(levels: Array<HealthcareSubsidyLevel>): Int = __db.withTransaction { syncInTransaction(levels) }

    /**
     * Returns the number of rows changed, matched by primary key. It is 0 when no stored row has
     * that key.
     */
    override suspend fun update(entity: HealthcareSubsidyLevel) = CoroutinesRoom.execute(__db, true, object :
            Callable<Int> {
        override fun call(): Int {
            __db.beginTransaction()
            try {
                // The count is captured before marking success, so a throw here still leads to
                // rollback.
                val _result = __updateAdapterOfHealthcareSubsidyLevel.handle(entity)
                __db.setTransactionSuccessful()
                // Returning from try still runs finally, so the transaction is committed before
                // the count reaches the caller.
                return _result
            } finally {
                __db.endTransaction()
            }
        }
    })

    override suspend fun insert(entity: PayDay) = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfPayDay.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Same all-or-nothing rule as the other array inserts: one bad Bonus undoes the whole batch.
     */
    override suspend fun insertAll(entities: Array<Bonus>) = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfBonus.insert(entities)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Like the other sync overloads, this delegates to syncInTransaction inside withTransaction.
     * An exception from the block rolls back all of its writes, and the Int it returns is passed
     * through unchanged.
     */
    override suspend fun sync(bonuss: Array<Bonus>): Int = __db.withTransaction { syncInTransaction(bonuss) }

    /**
     * Result is the updated-row count, 0 when the Bonus key has no stored row.
     */
    override suspend fun update(entity: Bonus) = CoroutinesRoom.execute(__db, true, object : Callable<Int> {
        override fun call(): Int {
            __db.beginTransaction()
            try {
                val _result = __updateAdapterOfBonus.handle(entity)
                __db.setTransactionSuccessful()
                return _result
            } finally {
                __db.endTransaction()
            }
        }
    })

    override suspend fun insert(entity: PayOffer) = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfPayOffer.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * All summaries are inserted atomically. An empty array is a committed no-op.
     */
    override suspend fun insertAll(entities: Array<BonusSummary>) =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfBonusSummary.insert(entities)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    override suspend fun sync(summarys: Array<BonusSummary>): Int = __db.withTransaction { syncInTransaction(summarys) }

    /**
     * Result is the updated-row count, 0 when the BonusSummary key has no stored row.
     */
    override suspend fun update(entity: BonusSummary) = CoroutinesRoom.execute(__db, true, object : Callable<Int> {
        override fun call(): Int {
            __db.beginTransaction()
            try {
                val _result = __updateAdapterOfBonusSummary.handle(entity)
                __db.setTransactionSuccessful()
                return _result
            } finally {
                __db.endTransaction()
            }
        }
    })

    override suspend fun insert(entity: PayDelivery) = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfPayDelivery.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    override suspend fun insert(entity: GoalWithProgress) = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfGoalWithProgress.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    override suspend fun insert(entity: EngagedDetailsByRate) = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfEngagedDetailsByRate.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    override suspend fun insert(entity: IncompleteBonus) = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfIncompleteBonus.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    override suspend fun insert(entity: Goal) = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfGoal.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * The single-entity counterpart of insertAll for HealthcareSubsidyLevel, with the same
     * rollback on failure.
     */
    override suspend fun insert(entity: HealthcareSubsidyLevel) = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfHealthcareSubsidyLevel.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })
}
