/*
 * Runs SQL on the keyVersion table through a SqlDriver: it inserts rows, deletes rows by registry
 * name and lookup key, and selects a registry's rows for one consumer in ascending version order.
 * Insert and delete both call notifyQueries with "keyVersion". The select query registers its
 * listeners on that same table name, so live queries are told to re-run after each write. The
 * version column is stored as a Long and turned into an Int and back by
 * keyVersionAdapter.versionAdapter, both on writes and on reads.
 */
package com.garvotia.android.platform.keychain.core.persistence

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class KeyVersionQueries(
  driver: SqlDriver,
  private val keyVersionAdapter: KeyVersion.Adapter
) : TransacterImpl(driver) {
  /**
   * Reads columns by position 0 to 4, which must match the column order of the SELECT. Every
   * column is force-unwrapped, so a null value throws NullPointerException.
   */
  public fun <T : Any> selectLookupKeysAscendingByVersion(
    registry_name: String,
    consumer_key: String,
    mapper: (
      id: Long,
      registry_name: String,
      consumer_key: String,
      version: Int,
      lookup_key: String
    ) -> T
  ): Query<T> = SelectLookupKeysAscendingByVersionQuery(registry_name, consumer_key) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      keyVersionAdapter.versionAdapter.decode(cursor.getLong(3)!!),
      cursor.getString(4)!!
    )
  }

  /**
   * Uses the generic overload with a mapper that builds a KeyVersion from the five columns in the
   * same order.
   */
  public fun selectLookupKeysAscendingByVersion(registry_name: String, consumer_key: String):
      Query<KeyVersion> = selectLookupKeysAscendingByVersion(registry_name, consumer_key) {
      id, registry_name_, consumer_key_, version, lookup_key ->
    KeyVersion(
      id,
      registry_name_,
      consumer_key_,
      version,
      lookup_key
    )
  }

  public fun deleteLookupKey(registry_name: String, lookup_key: String) {
    driver.execute(835819639, """
    |DELETE FROM keyVersion
    |WHERE registry_name = ? AND lookup_key = ?
    """.trimMargin(), 2) {
      // Bind indexes are zero-based and follow the order of the ? placeholders, so registry_name
      // fills the first one.
      bindString(0, registry_name)
      bindString(1, lookup_key)
    }
    // Listeners registered under "keyVersion" are told to re-run, and these include every live
    // SelectLookupKeysAscendingByVersionQuery.
    notifyQueries(835819639) { emit ->
      emit("keyVersion")
    }
  }

  public fun insert(
    registry_name: String,
    consumer_key: String,
    version: Int,
    lookup_key: String
  ) {
    driver.execute(1438554812, """
    |INSERT INTO keyVersion(registry_name, consumer_key, version, lookup_key)
    |VALUES (?, ?, ?, ?)
    """.trimMargin(), 4) {
      bindString(0, registry_name)
      bindString(1, consumer_key)
      // Encodes with the same adapter that decodes on read, so encode and decode must stay
      // inverses or read-back versions will differ.
      bindLong(2, keyVersionAdapter.versionAdapter.encode(version))
      bindString(3, lookup_key)
    }
    notifyQueries(1438554812) { emit ->
      emit("keyVersion")
    }
  }

  public inner class SelectLookupKeysAscendingByVersionQuery<out T : Any>(
    public val registry_name: String,
    public val consumer_key: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("keyVersion", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("keyVersion", listener = listener)
    }

    /**
     * Rows come back lowest version first. SQL leaves the order of rows with the same version
     * undefined.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1838404522, """
    |SELECT keyVersion.id, keyVersion.registry_name, keyVersion.consumer_key, keyVersion.version, keyVersion.lookup_key
    |FROM keyVersion
    |WHERE registry_name = ? AND consumer_key = ?
    |ORDER BY version ASC
    """.trimMargin(), mapper, 2) {
      bindString(0, registry_name)
      bindString(1, consumer_key)
    }

    override fun toString(): String = "KeyVersion.sq:selectLookupKeysAscendingByVersion"
  }
}
