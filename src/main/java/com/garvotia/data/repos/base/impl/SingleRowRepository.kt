package com.garvotia.data.repos.base.impl

import android.content.ContentValues
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvotia.common.util.EncryptionUtil
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.EntityObserver
import com.garvotia.data.repos.base.ISingleRowRepository
import com.garvotia.data.repos.base.ObservedEntity

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.atomic.AtomicInteger

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import kotlin.concurrent.thread

/**
 * Base implementation of ISingleRowRepository
 *
 * Implementors of this class will, by default, only be allowed to insert
 * one row at a time.
 *
 * @property contract - the Provider Contract for the data source this implementation
 * is backed by.
 * @property mapper - the mapper that will be used to convert a row in the contract
 * to an entity object and vise-versa.
 */
abstract class SingleRowRepository<T : GHEntityOutput>(val contract: ProviderContract,
                                                       private val mapper: GHEntityInput<T>) : ISingleRowRepository<T> {

    /**
     * Returns only the first row. A missing cursor, an empty table or a mapping failure all give
     * null; mapping exceptions are reported to Crashlytics, not thrown.
     */
    override fun fetch(context: Context): T? {
        var entity: T? = null
        context.contentResolver.query(contract.CONTENT_URI, contract.TABLE_PROJECTION, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isAfterLast) {
                try {
                    entity = mapper.fromCursor(cursor)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        return entity
    }

    /**
     * The initial value is fetched synchronously on the calling thread; later changes are
     * delivered through the callback.
     */
    override fun observe(context: Context, callback: EntityObserver<T>): ObservedEntity<T> {
        val entity = fetch(context)

        // With a null handler, onChange runs on the thread that delivers the notification. Each
        // change fetches on a new thread and posts the result to the main thread, so the callback
        // always runs on the main looper.
        val observer = object : ContentObserver(null) {
            val handler = Handler(Looper.getMainLooper())
            private val generation = AtomicInteger()

            override fun onChange(selfChange: Boolean) {
                super.onChange(selfChange)
                val gen = generation.incrementAndGet()
                thread {
                    val updatedEntity = fetch(context)
                    handler.post {
                        if (gen == generation.get()) {
                            callback.onEntityChanged(updatedEntity)
                        }
                    }
                }
            }
        }
        // Passing true also reports changes to URIs below CONTENT_URI.
        context.contentResolver.registerContentObserver(contract.CONTENT_URI, true, observer)

        return ObservedEntity(observer, entity)
    }

    override fun observeV2(context: Context, callback: EntityObserver<T>): ContentObserver {
        val observer = object : ContentObserver(null) {
            val handler = Handler(Looper.getMainLooper())
            private val generation = AtomicInteger()

            override fun onChange(selfChange: Boolean) {
                super.onChange(selfChange)
                val gen = generation.incrementAndGet()
                thread {
                    val updatedEntity = fetch(context)
                    handler.post {
                        if (gen == generation.get()) {
                            callback.onEntityChanged(updatedEntity)
                        }
                    }
                }
            }
        }
        context.contentResolver.registerContentObserver(contract.CONTENT_URI, true, observer)
        // Unlike observe, no value is returned. This delivers the current row through the same
        // background-fetch-then-main-thread path.
        observer.onChange(true)
        return observer
    }

    override fun unregister(context: Context, observer: ContentObserver) {
        context.contentResolver?.unregisterContentObserver(observer)
    }

    override fun insert(context: Context, entity: T, replaceExisting: Boolean): Uri? {
        // Checks for an existing row first so the table never gains a second row through this
        // method.
        val currentInstance = fetch(context)

        if (currentInstance != null) {
            // Keys are compared by their string form, so equal values of different types still
            // count as the same row.
            val currentId = currentInstance.toContentValues().get(contract.PRIMARY_KEY_COLUMN).toString()
            val incomingId = entity.toContentValues().get(contract.PRIMARY_KEY_COLUMN).toString()
            if (currentId == incomingId) {
                // This is an update
                val incomingValues = entity.toContentValues()
                // The key is dropped so the update only changes the other columns of the existing
                // row.
                incomingValues.remove(contract.PRIMARY_KEY_COLUMN)
                val rowsUpdated = update(context, incomingValues)
                if (rowsUpdated > 0) {
                    // Builds CONTENT_URI with the key appended, e.g. ".../<currentId>". Null means
                    // no row was updated.
                    return contract.CONTENT_URI.buildUpon().appendPath(currentId).build()
                }
                return null
            } else {
                if (replaceExisting) {
                    // Removes every row under CONTENT_URI before the new row is inserted.
                    delete(context)
                } else {
                    throw IllegalStateException("Insert failed - Implementors of SingleRowRepository may only insert one row!")
                }
            }
        }

        return context.contentResolver.insert(contract.CONTENT_URI, entity.toContentValues())
    }

    override fun update(context: Context, contentValues: ContentValues): Int {
        // With no selection, this affects every row under CONTENT_URI.
        return context.contentResolver.update(contract.CONTENT_URI, contentValues, null, null)
    }

    override fun delete(context: Context): Int {
        return context.contentResolver.delete(contract.CONTENT_URI, null, null)
    }

    /**
     * Preforms an encrypted update to the provider
     *
     * @param context - the context to use when saving the entity
     * @param iv - the iv to use to encrypt the entity, this should be stored in the preferences for future
     * decryption use
     * @param encryptionValues - a map of ContentValues that should be encrypted before being
     * inserted into the db.  The ContentValues should be left in their unencrypted form.
     * @param plaintextValues - a map of ContentValues that should be inserted into
     * the db unmodified
     * @return number of records updated
     */
    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class,
            NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    override fun updateEncrypted(context: Context,
                                 iv: String,
                                 encryptionValues: ContentValues,
                                 plaintextValues: ContentValues): Int {
        val encryptionUtil = EncryptionUtil()
        val encrypted = ContentValues()
        // Plaintext values go in first, so a key in both maps ends up holding the encrypted value.
        encrypted.putAll(plaintextValues)
        encryptionValues.keySet().forEach { key ->
            val value = encryptionValues[key] as String
            encrypted.put(key, encryptionUtil.encrypt(value, iv))
        }

        return context.contentResolver.update(contract.CONTENT_URI, encrypted, null, null)
    }

}
