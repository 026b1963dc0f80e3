/*
 * Provides a generic repository that reads and writes one entity type through a content provider,
 * using the contract's URIs and projection. Writes turn entities into ContentValues, and reads
 * walk a cursor and let the mapper build one entity per row. The observe methods register
 * ContentObservers that refetch on a new background thread for each change and post the result to
 * the main thread. A generation counter drops any result that a newer change has overtaken. An
 * observer stays registered until it is passed to unregister.
 */
package com.garvotia.data.repos.base.impl

import android.content.ContentValues
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.base.EntityObserver
import com.garvotia.data.repos.base.IBaseRepository
import com.garvotia.data.repos.base.ObservedEntities
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

/**
 * T supplies toContentValues for writes and is rebuilt from cursor rows by mapper. Tid goes to
 * getContentUriWithId, and in the vararg delete it is turned into selection arguments with
 * toString.
 */
abstract class BaseRepository<T: GHEntityOutput, Tid : Any>(val contract: ProviderContract, val mapper: GHEntityInput<T>): IBaseRepository<T, Tid> {

    companion object {
        /**
         * This is the number of fetch attempts per change in the observe variant that returns
         * ObservedEntities: with 3, a query that keeps throwing is tried three times, and only
         * then is the failure logged.
         */
        const val MAX_RETRIES = 3
    }

    /**
     * Returns whatever row count the provider's bulkInsert reports; with no entities an empty
     * array is passed.
     */
    override fun insert(context: Context, vararg entities: T): Int {
        context.contentResolver.let { resolver ->
            return resolver.bulkInsert(contract.CONTENT_URI, entities.map { it.toContentValues() }.toTypedArray())
        }
    }

    /**
     * Returns the URI the provider gives for the new row, or null if the provider returns none.
     */
    override fun insert(context: Context, entity: T): Uri? {
        context.contentResolver.let { resolver ->
            return resolver.insert(contract.CONTENT_URI, entity.toContentValues())
        }
    }

    override fun fetchAll(context: Context): List<T> {
        context.contentResolver.let { resolver ->
            val entityList = mutableListOf<T>()

            // A null cursor leaves the list empty. The use block closes the cursor even if the
            // mapper throws, and the exception then reaches the caller.
            resolver.query(contract.CONTENT_URI, contract.TABLE_PROJECTION, null, null, null)
                ?.use { cursor ->
                    while (cursor.moveToNext() && !cursor.isAfterLast) {
                        entityList.add(mapper.fromCursor(cursor))
                    }
                }

            return entityList
        }
    }

    override fun fetchById(context: Context, id: Tid): T? {
        context.contentResolver.let { resolver ->
            var entity: T? = null

            // The provider resolves the row from the id URI itself, so no selection is passed.
            resolver.query(contract.getContentUriWithId(id), contract.TABLE_PROJECTION, null, null, null)
                ?.use { cursor ->
                    entity = if (cursor.count == 1 && cursor.moveToFirst()) {
                        mapper.fromCursor(cursor)
                    } else {
                        null
                    }
                }

            return entity
        }
    }

    /**
     * All-null defaults return every row in provider order. Every observer below refetches through
     * this method, so an override changes what they deliver too.
     */
    open fun fetchWithArguments(context: Context, selection: String? = null, selectionArgs: Array<String>? = null, sortOrder: String? = null): List<T> {
        context.contentResolver.let { resolver ->
            val entityList = mutableListOf<T>()

            resolver.query(contract.CONTENT_URI, contract.TABLE_PROJECTION, selection, selectionArgs, sortOrder)
                ?.use { cursor ->
                    while (cursor.moveToNext() && !cursor.isAfterLast) {
                        entityList.add(mapper.fromCursor(cursor))
                    }
                }

            return entityList
        }
    }

    override fun update(context: Context, id: Tid, contentValues: ContentValues): Int {
        context.contentResolver.let { resolver ->
            return resolver.update(contract.getContentUriWithId(id), contentValues, null, null)
        }
    }

    override fun updateWithArgs(context: Context, contentValues: ContentValues, selection: String, selectionArgs: Array<String>?): Int {
        context.contentResolver.let { resolver ->
            return resolver.update(contract.CONTENT_URI, contentValues, selection, selectionArgs)
        }
    }

    override fun delete(context: Context, id: Tid): Int {
        context.contentResolver.let { resolver ->
            return resolver.delete(contract.getContentUriWithId(id), null, null)
        }
    }

    /**
     * For ids 4 and 9 this builds "TABLE.PK = ? or TABLE.PK = ?" with arguments ["4", "9"]. An
     * empty id list returns 0 without calling the provider.
     */
    override fun delete(context: Context, vararg id: Tid): Int {
        context.contentResolver.let { resolver ->
            if (id.isEmpty()) return 0
            val selection = id.map { "${contract.TABLE}.${contract.PRIMARY_KEY_COLUMN} = ?" }.joinToString(" or ")
            val selectionArgs = id.map { it.toString() }.toTypedArray()

            return resolver.delete(contract.CONTENT_URI, selection, selectionArgs)
        }
    }

    override fun deleteWithArgs(context: Context, selection: String, selectionArgs: Array<String>?): Int {
        context.contentResolver.let { resolver ->
            return resolver.delete(contract.CONTENT_URI, selection, selectionArgs)
        }
    }
    /**
     * A null selection deletes every row under CONTENT_URI, and the deleted count is returned.
     */
    override fun purge(context: Context): Int {
        context.contentResolver.let { resolver ->
            return resolver.delete(contract.CONTENT_URI, null, null)
        }
    }

    /**
     * The rows go to BASE_SYNC_URI, not CONTENT_URI. After bulkInsert returns, notifyChange is
     * sent on that same URI, so observers registered there are woken.
     */
    override fun sync(context: Context, vararg entities: T): Int {
        context.contentResolver.let { resolver ->
            return resolver.bulkInsert(contract.BASE_SYNC_URI, entities.map {
                it.toContentValues()
            }.toTypedArray()).also { resolver.notifyChange(contract.BASE_SYNC_URI, null) }
        }
    }

    /**
     * With the default null selection this removes every row, just like purge.
     */
    fun deleteWithArguments(context: Context, selection: String? = null, selectionArgs: Array<String>? = null): Int {
        context.contentResolver.let { resolver ->
            return resolver.delete(contract.CONTENT_URI, selection, selectionArgs)
        }
    }

    /**
     * The observer listens on uri, or on CONTENT_URI when uri is null. Each refetch still queries
     * CONTENT_URI with the given selection, whatever URI was registered.
     */
    override fun observe(callback: EntitiesObserver<T>, context: Context, uri: Uri?, notifyForDescendants: Boolean, selection: String?, selectionArgs: Array<String>?, sortOrder: String?, skipInitialLoad: Boolean): ContentObserver {
        // With a null handler, onChange runs on the thread that sends the notification, so the
        // query is moved off that thread with thread {}.
        val observer = object: ContentObserver(null) {
            val handler = Handler(Looper.getMainLooper())
            // Only the result of the most recent change is delivered.
            private val generation = AtomicInteger()

            override fun onChange(selfChange: Boolean) {
                super.onChange(selfChange)

                // If changes 1 and 2 overlap and fetch 1 finishes last, its posted block sees
                // generation 2 and skips the callback. The check runs when the block executes on
                // the main thread.
                val gen = generation.incrementAndGet()
                thread {
                    try {
                        val entities = fetchWithArguments(context, selection, selectionArgs, sortOrder)
                        handler.post { if (gen == generation.get()) callback.onEntitiesChanged(entities) }
                    } catch (ex: Exception) {
                        // A failed fetch is only recorded; the callback is not called for that
                        // change.
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }
            }
        }
        (uri ?: contract.CONTENT_URI).let {
            context.contentResolver.registerContentObserver(it, notifyForDescendants, observer)
        }
        // Dispatch an initial onChange to callback
        if (!skipInitialLoad) {
            // This starts the same background fetch, so the first callback arrives after this
            // method has returned, not during it.
            observer.onChange(true)
        }
        return observer
    }

    /**
     * The first list is fetched on the calling thread before the observer is registered and is
     * returned inside ObservedEntities. Nothing is dispatched at first, and the observer always
     * listens on CONTENT_URI.
     */
    override fun observe(context: Context, callback: EntitiesObserver<T>, notifyForDescendants: Boolean, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): ObservedEntities<T> {

        val entities : List<T> = fetchWithArguments(context, selection, selectionArgs, sortOrder)

        val observer = object: ContentObserver(null) {
            val handler = Handler(Looper.getMainLooper())
            // Only the result of the most recent change is delivered.
            private val generation = AtomicInteger()

            override fun onChange(selfChange: Boolean) {
                super.onChange(selfChange)

                // Each change is handled on a new thread, so overlapping notifications can run
                // concurrently and finish in any order; an older change's result is not delivered.
                val gen = generation.incrementAndGet()
                thread {
                    var exception : Exception? = null
                    var attempt : Int
                    var successfullyFetched : Boolean

                    //
                    // Retry the observed cursor if it fails
                    //
                    attempt = 0
                    successfullyFetched = false
                    // The loop ends on the first success or after MAX_RETRIES attempts, with no
                    // pause between attempts.
                    while (attempt < MAX_RETRIES && successfullyFetched == false){
                        try{
                            val newEntities = fetchWithArguments(context, selection, selectionArgs, sortOrder)
                            // The post comes after the fetch, so an attempt that throws never
                            // reaches the callback.
                            handler.post { if (gen == generation.get()) callback.onEntitiesChanged(newEntities) }
                            successfullyFetched = true
                            // Clearing the error means earlier failed attempts are not logged once
                            // a later attempt succeeds: if attempt 1 fails and attempt 2 succeeds,
                            // nothing is recorded.
                            exception = null
                        }
                        catch (ex : Exception){
                            exception = ex
                        }
                        finally {
                            attempt += 1
                        }
                    }

                    // This is non-null only when every attempt failed, and only the last exception
                    // is recorded.
                    if (exception != null){
                        var crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.log("Failed to return cursor for observed entities!")
                        crashlytics.recordException(exception)
                    }
                }
            }
        }

        context.contentResolver.registerContentObserver(contract.CONTENT_URI, notifyForDescendants, observer)

        return ObservedEntities(observer, entities)
    }

    /**
     * These overloads fill the remaining filters with null and the sort order with null before
     * delegating.
     */
    fun observe(context: Context, callback: EntitiesObserver<T>): ObservedEntities<T> {
        return observe(context, callback, false, null, null, null)
    }

    fun observe(context: Context, callback: EntitiesObserver<T>, notifyForDescendants: Boolean): ObservedEntities<T> {
        return observe(context, callback, notifyForDescendants, null, null, null)
    }

    fun observe(context: Context, callback: EntitiesObserver<T>, notifyForDescendants: Boolean, selection: String?): ObservedEntities<T> {
        return observe(context, callback, notifyForDescendants, selection, null, null)
    }

    fun observe(context: Context, callback: EntitiesObserver<T>, notifyForDescendants: Boolean, selection: String?, selectionArgs: Array<String>?): ObservedEntities<T> {
        return observe(context, callback, notifyForDescendants, selection, selectionArgs, null)
    }

    /**
     * These overloads pass skipInitialLoad as false, so each of them triggers an initial
     * background load; a null uri means CONTENT_URI.
     */
    fun observe(callback: EntitiesObserver<T>, context: Context): ContentObserver {
        return observe(callback, context, null, false, null, null, null, false)
    }

    fun observe(callback: EntitiesObserver<T>, context: Context, uri: Uri?): ContentObserver {
        return observe(callback, context, uri, false, null, null, null, false)
    }

    fun observe(callback: EntitiesObserver<T>, context: Context, uri: Uri?, notifyForDescendants: Boolean): ContentObserver {
        return observe(callback, context, uri, notifyForDescendants, null, null, null, false)
    }

    fun observe(callback: EntitiesObserver<T>, context: Context, uri: Uri?, notifyForDescendants: Boolean, selection: String?): ContentObserver {
        return observe(callback, context, uri, notifyForDescendants, selection, null, null, false)
    }

    fun observe(callback: EntitiesObserver<T>, context: Context, uri: Uri?, notifyForDescendants: Boolean, selection: String?, selectionArgs: Array<String>?): ContentObserver {
        return observe(callback, context, uri, notifyForDescendants, selection, selectionArgs, null, false)
    }

    fun observe(callback: EntitiesObserver<T>, context: Context, uri: Uri?, notifyForDescendants: Boolean, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): ContentObserver {
        return observe(callback, context, uri, notifyForDescendants, selection, selectionArgs, sortOrder, false)
    }

    /**
     * The observer is registered on CONTENT_URI with notifyForDescendants true, so changes
     * notified on child URIs also trigger a refetch. Here id is a String and is bound directly as
     * the selection argument.
     */
    override fun observeWithId(context: Context, callback: EntityObserver<T>, id: String, skipInitialLoad: Boolean): ContentObserver {
        val observer = object: ContentObserver(null) {
            val handler = Handler(Looper.getMainLooper())
            // Only the result of the most recent change is delivered.
            private val generation = AtomicInteger()

            override fun onChange(selfChange: Boolean) {
                super.onChange(selfChange)

                val gen = generation.incrementAndGet()
                thread {
                    // The key column is qualified with the table name, the same form the vararg
                    // delete uses.
                    val selection =
                        """${contract.TABLE}.${contract.PRIMARY_KEY_COLUMN} = ?"""

                    val selectionArgs = arrayOf(id)

                    try {
                        fetchWithArguments(context, selection, selectionArgs).let {
                            // The first matching row is delivered, or null when none is left, for
                            // example after the row is deleted.
                            handler.post { if (gen == generation.get()) callback.onEntityChanged(it.getOrNull(0)) }
                        }
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }
            }
        }
        context.contentResolver.registerContentObserver(contract.CONTENT_URI, true, observer)
        // Dispatch an initial onChange to callback
        if (!skipInitialLoad) {
            observer.onChange(true)
        }
        return observer
    }

    /**
     * Performs the initial background load before any change arrives.
     */
    fun observeWithId(context: Context, callback: EntityObserver<T>, id: String): ContentObserver {
        return observeWithId(context, callback, id, false)
    }

    /**
     * Observers returned by the methods above keep their background refetches running until they
     * are passed here.
     */
    override fun unregister(context: Context, contentObserver: ContentObserver) {
        context.contentResolver.unregisterContentObserver(contentObserver)
    }
}
