/*
 * Supplies whatever CipherUtils.decryptToString returns for an empty byte array, recomputed on
 * each call.
 */
package com.alvotia.internal

object EmptyBlobSupplier : () -> String {
  override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
