/*
 * Supplies whatever CipherUtils.decryptToString returns for an empty byte array, recomputed on
 * each call.
 */
package com.alvotia.internal

object EmptyCipherSupplier : () -> String {
  override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
