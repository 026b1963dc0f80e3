/*
 * Declares the operations for content types that hold a single row, so no method takes an id:
 * fetch, insert, update, an encrypted update, delete, and observer registration. Both observe
 * variants yield a ContentObserver, the type unregister accepts.
 */
package com.garvotia.data.repos.base

import android.content.ContentValues
import android.content.Context
import android.database.ContentObserver
import android.net.Uri

import com.garvotia.data.mapping.GHEntityOutput

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * A repository contract for single row content types.
 */
interface ISingleRowRepository<T : GHEntityOutput> {

    fun fetch(context: Context): T?

    fun insert(context: Context, output: T, notifyForDescendants : Boolean = false): Uri?

    fun update(context: Context, values: ContentValues): Int
    
    @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
    )
    /**
     * extraValues defaults to a new empty ContentValues on each call, so callers may omit it.
     */
    fun updateEncrypted(context: Context, key: String, values: ContentValues, extraValues: ContentValues = ContentValues()): Int

    fun delete(context: Context): Int

    /**
     * Returns the observer paired with a nullable entity, whereas observeV2 returns the observer
     * alone.
     */
    fun observe(context: Context, observer: EntityObserver<T>): ObservedEntity<T>

    fun observeV2(context: Context, observer: EntityObserver<T>): ContentObserver

    fun unregister(context: Context, observer: ContentObserver)
}
