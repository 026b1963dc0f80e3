package com.garvotia.android.platform.keychain.core.core

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import com.garvotia.android.platform.keychain.core.KeychainDatabase
import com.garvotia.android.platform.keychain.core.persistence.KeyVersion

import kotlin.reflect.KClass

/**
 * Instantiate KeychainDatabase database implementation by providing a SqlDriver instance.
 */
public fun KClass<KeychainDatabase>.newInstance(
  driver: SqlDriver,
  keyVersionAdapter: KeyVersion.Adapter
): KeychainDatabase = KeychainDatabaseImpl(driver, keyVersionAdapter)

/**
 * [SqlSchema] defining the database configuration.
 * @return The Schema object.
 */
public val KClass<KeychainDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = KeychainDatabaseImpl.Schema
