package com.garvotia.android.platform.keychain.core.encryption

import java.security.GeneralSecurityException

interface EncryptedPersistence {
  val version: Int

  /**
   * Get value from encoded [key]
   * @return [String] decrypted value stored
   */
  @Throws(GeneralSecurityException::class)
  fun getDecryptedValue(key: String): String?

  /**
   * Set [value] for encoded [key]
   */
  @Throws(GeneralSecurityException::class)
  fun setEncryptedEntry(key: String, value: String)

  /**
   * Remove entry with given [key]
   */
  @Throws(GeneralSecurityException::class)
  fun remove(key: String)

}
