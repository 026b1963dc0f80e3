/*
 * Connects one SqlDriver to two query objects and defines the version-1 schema that creates the
 * encryptedEntry and keyVersion tables. The same driver goes to TransacterImpl for transactions
 * and to both query classes, so they all work through one driver. Schema.create uses plain CREATE
 * TABLE statements, so it fails if either table already exists. migrate does nothing.
 */
package com.garvotia.android.platform.keychain.core.core

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import com.garvotia.android.platform.keychain.core.KeychainDatabase
import com.garvotia.android.platform.keychain.core.persistence.EncryptedEntryQueries
import com.garvotia.android.platform.keychain.core.persistence.KeyVersion
import com.garvotia.android.platform.keychain.core.persistence.KeyVersionQueries

internal class KeychainDatabaseImpl(
  driver: SqlDriver,
  keyVersionAdapter: KeyVersion.Adapter
) : TransacterImpl(driver), KeychainDatabase {
  override val encryptedEntryQueries: EncryptedEntryQueries = EncryptedEntryQueries(driver)

  /**
   * Only the key-version queries get keyVersionAdapter; the encrypted-entry queries use the driver
   * alone.
   */
  override val keyVersionQueries: KeyVersionQueries = KeyVersionQueries(driver, keyVersionAdapter)

  object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // The UNIQUE constraint on key rejects a second row with the same key, so each key holds at
      // most one value.
      driver.execute(
          null, """
          |CREATE TABLE encryptedEntry (
          |    key BLOB NOT NULL UNIQUE,
          |    value BLOB NOT NULL
          |)
          """.trimMargin(), 0
      )
      // No column except id is unique, so several rows may share the same registry_name and
      // consumer_key.
      driver.execute(
          null, """
          |CREATE TABLE keyVersion (
          |    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |    registry_name TEXT NOT NULL,
          |    consumer_key TEXT NOT NULL,
          |    version INTEGER NOT NULL,
          |    lookup_key TEXT NOT NULL
          |)
          """.trimMargin(), 0
      )
      return QueryResult.Unit
    }

    // Runs no statements for any version pair, so an upgrade call leaves both tables as they are.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
