/*
 * Holds one key version record with its registry and consumer names. The Adapter maps version
 * between Int in code and Long in storage.
 */
package com.garvotia.android.platform.keychain.core.persistence

import app.cash.sqldelight.ColumnAdapter

data class KeyVersion (
  public val id: Long,
  public val registry_name: String,
  public val consumer_key: String,
  public val version: Int,
  public val lookup_key: String
) {
  public class Adapter(
    public val versionAdapter: ColumnAdapter<Int, Long>
  )
}
