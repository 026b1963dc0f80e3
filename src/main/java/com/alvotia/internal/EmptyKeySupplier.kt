package com.alvotia.internal

object EmptyKeySupplier : () -> String {
  override fun invoke(): String = decryptToString(byteArrayOf())
}
