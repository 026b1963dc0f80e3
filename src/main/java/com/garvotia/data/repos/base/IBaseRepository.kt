/*
 * Declares the operations an id-keyed repository offers, expressed in Android ContentResolver
 * terms: Uri results, ContentValues, selection strings, sort orders and ContentObserver. It covers
 * reads, inserts, sync, updates and deletes by id or by selection, a purge, and observer
 * registration. Each observe method yields a ContentObserver, alone or inside ObservedEntities,
 * which is the type unregister accepts.
 */
package com.garvotia.data.repos.base

import android.content.ContentValues
import android.content.Context
import android.database.ContentObserver
import android.net.Uri

import com.garvotia.data.mapping.GHEntityOutput

/**
 * A repository contract for content types whose rows are addressed by id.
 */
interface IBaseRepository<T : GHEntityOutput, in Tid> {

    /**
     * Tid is declared in, so it appears only as a parameter and an id-keyed repository of a
     * broader id type can stand in for a narrower one.
     */
    fun fetchAll(context: Context): List<T>

    fun fetchById(context: Context, id: Tid): T?

    fun insert(context: Context, item: T): Uri?

    fun insert(context: Context, vararg items: T): Int

    fun sync(context: Context, vararg items: T): Int

    fun update(context: Context, id: Tid, values: ContentValues): Int

    /**
     * selectionArgs defaults to null, so a selection with no placeholders can be passed alone.
     */
    fun updateWithArgs(context: Context, values: ContentValues, selection: String, selectionArgs: Array<String>? = null): Int

    fun delete(context: Context, id: Tid): Int

    fun delete(context: Context, vararg ids: Tid): Int

    fun deleteWithArgs(context: Context, selection: String, selectionArgs: Array<String>? = null): Int

    fun purge(context: Context): Int

    /**
     * The result pairs a ContentObserver with a list of entities.
     */
    fun observe(context: Context, observer: EntitiesObserver<T>, notifyChanges: Boolean = true, selection: String? = null, selectionArgs: Array<String>? = null, sortOrder: String? = null): ObservedEntities<T>

    /**
     * Unlike the other id-taking methods, the id here is a String rather than Tid.
     */
    fun observeWithId(context: Context, observer: EntityObserver<T>, id: String, notifyForDescendants: Boolean = false): ContentObserver

    /**
     * Every parameter after observer and context has a default, so callers may pass just those
     * two; observer comes first here, unlike the other observe overload.
     */
    fun observe(
            observer: EntitiesObserver<T>,
            context: Context,
            uri: Uri? = null,
            notifyForDescendants: Boolean = true,
            selection: String? = null,
            selectionArgs: Array<String>? = null,
            sortOrder: String? = null,
            forceReload: Boolean = false
    ): ContentObserver

    fun unregister(context: Context, observer: ContentObserver)
}
