/*
 * Holds one encryptedEntry row: a key and its value, both raw bytes.
 */
package com.garvotia.android.platform.keychain.core.persistence

data class EncryptedEntry (
  val key: ByteArray,
  val value_: ByteArray
)
