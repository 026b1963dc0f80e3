package com.garvotia.android.platform.keychain.core

import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.garvotia.android.platform.keychain.core.core.getSchema
import com.garvotia.android.platform.keychain.core.core.newInstance
import com.garvotia.android.platform.keychain.core.persistence.EncryptedEntryQueries
import com.garvotia.android.platform.keychain.core.persistence.KeyVersion
import com.garvotia.android.platform.keychain.core.persistence.KeyVersionQueries

/**
 * Entry and key-version queries live on this one database, which also provides the transaction
 * calls.
 */
interface KeychainDatabase {

    val encryptedEntryQueries: EncryptedEntryQueries
    val keyVersionQueries: KeyVersionQueries

    fun transaction(noEnclosing: Boolean, body: Any.() -> Unit)
    fun <R> transactionWithResult(noEnclosing: Boolean, bodyWithReturn: Any.() -> R): R

    companion object {
        /**
         * This is a getter, not a stored field, so each read calls getSchema() again.
         */
        val Schema: SqlSchema
            get() = KeychainDatabase::class.getSchema()

        /**
         * Lets callers write KeychainDatabase(driver, adapter); the KeyVersion adapter is handed
         * to the created instance.
         */
        operator fun invoke(
            driver: SqlDriver,
            keyVersionAdapter: KeyVersion.Adapter
        ): KeychainDatabase = KeychainDatabase::class.newInstance(driver, keyVersionAdapter)
    }
}
