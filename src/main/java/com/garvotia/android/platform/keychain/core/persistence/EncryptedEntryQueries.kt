/*
 * Runs SQL on the encryptedEntry table through a SqlDriver: look up a row by key, delete by key,
 * or insert. Lookups return an observable Query whose listeners are registered on the
 * encryptedEntry table. Each write then calls notifyQueries for that table, so those listeners
 * learn that the data changed.
 */
package com.garvotia.android.platform.keychain.core.persistence

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class EncryptedEntryQueries(
  driver: SqlDriver
) : TransacterImpl(driver) {
  /**
   * Both columns are read with !!, so a row with a null key or value throws instead of reaching
   * the mapper.
   */
  public fun <T : Any> selectForKey(key: ByteArray, mapper: (ByteArray, ByteArray) -> T): Query<T>
      = SelectForKeyQuery<T>(key = key) { cursor ->
    mapper(
      cursor.getBytes(0)!!,
      cursor.getBytes(1)!!
    )
  }

  public fun selectForKey(key: ByteArray): Query<EncryptedEntry> = selectForKey(key) { key_,
      value_ ->
    EncryptedEntry(
      key_,
      value_
    )
  }

  public fun deleteForKey(key: ByteArray) {
    driver.execute(identifier = -286839879, sql = """
        |DELETE FROM encryptedEntry
        |WHERE key = ?
        """.trimMargin(), parameters = 1) {
      bindBytes(0, key)
    }
    notifyQueries(identifier = -286839879, tableProvider = { emit -> emit("encryptedEntry") })
  }

  public fun insert(key: ByteArray, value_: ByteArray) {
    // OR REPLACE makes an insert with an existing key overwrite that row's value rather than fail.
    driver.execute(identifier = 577638929, sql = """
        |INSERT OR REPLACE INTO encryptedEntry(key, value)
        |VALUES (?, ?)
        """.trimMargin(), parameters = 2) {
      bindBytes(0, key)
      bindBytes(1, value_)
    }
    notifyQueries(identifier = 577638929, tableProvider = { emit -> emit("encryptedEntry") })
  }

  inner class SelectForKeyQuery<out T : Any>(
    public val key: ByteArray,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("encryptedEntry", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("encryptedEntry", listener = listener)
    }

    /**
     * The key is bound as the only parameter each time this runs, so a rerun after a notification
     * reads the same key again.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
      identifier = -1780917686,
      sql = """
      |SELECT encryptedEntry.key, encryptedEntry.value
      |FROM encryptedEntry
      |WHERE key = ?
      """.trimMargin(),
      mapper = mapper,
      parameters = 1
    ) {
      bindBytes(0, key)
    }

    override fun toString(): String = "EncryptedEntry.sq:selectForKey"
  }
}
