/*
 * Declares the database handle the keychain works through. It exposes one query object for
 * encrypted entries and one for key versions, plus SQLDelight-style transaction entry points. The
 * companion object supplies the schema and builds instances by delegating to the `schema` and
 * `newInstance` extensions on this interface's KClass.
 */
package com.garvotia.android.platform.keychain.core

import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.TransactionWithReturn
import app.cash.sqldelight.TransactionWithoutReturn
import app.cash.sqldelight.db.QueryResult
import com.garvotia.android.platform.keychain.core.core.schema
import com.garvotia.android.platform.keychain.core.core.newInstance
import com.garvotia.android.platform.keychain.core.persistence.EncryptedEntryQueries
import com.garvotia.android.platform.keychain.core.persistence.KeyVersion
import com.garvotia.android.platform.keychain.core.persistence.KeyVersionQueries

interface KeychainDatabase {

    val encryptedEntryQueries: EncryptedEntryQueries
    val keyVersionQueries: KeyVersionQueries

    fun transaction(noEnclosing: Boolean, body: TransactionWithoutReturn.() -> Unit)
    /**
     * Same as transaction, except that the value the body returns becomes the call's result.
     */
    fun <R> transactionWithResult(noEnclosing: Boolean, bodyWithReturn: TransactionWithReturn<R>.() -> R): R

    companion object {
        /**
         * This is a getter, not a stored field, so each read fetches schema again.
         */
        val Schema: SqlSchema<QueryResult.Value<Unit>>
            get() = KeychainDatabase::class.schema

        /**
         * Lets callers write KeychainDatabase(driver, adapter) as if calling a constructor; the
         * KeyVersion adapter is handed straight through to newInstance.
         */
        operator fun invoke(
            driver: SqlDriver,
            keyVersionAdapter: KeyVersion.Adapter
        ): KeychainDatabase = KeychainDatabase::class.newInstance(driver, keyVersionAdapter)
    }
}
